/*
 * Block type named TNT, with one option in its options array.
 */
package ixriro.client.singleplayer;

class TNT extends Block
{    
    static String[] options = {"Light Explosive"};
    
    public TNT()
    {
        super("TNT",48,8,2,options, (byte) 0);
    }    
}
