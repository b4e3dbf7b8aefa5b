/*
 * Block type named Skull, whose options array holds one entry.
 */
package ixriro.client.singleplayer;

class Skull extends Block
{   
    static String[] options = {"Look at Skull"};
    
    public Skull()
    {
        super("Skull",13,25,1,options, (byte) 0);
    }
}
