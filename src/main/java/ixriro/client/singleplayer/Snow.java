/*
 * Block type named Snow, whose options array holds exactly one entry.
 */
package ixriro.client.singleplayer;

class Snow extends Block
{   
    
    static String[] options = {""};    
        
    public Snow()
    {
        super("Snow",43,1,3,options, (byte) 0);
    }    
}
