/*
 * Block type named Torch, whose options array has no entries.
 */
package ixriro.client.singleplayer;

class Torch extends Block
{    
    static String[] options = new String[0];    
    
    public Torch()
    {
        super("Torch",8,16,1,options, (byte) 0);
    }    
}
