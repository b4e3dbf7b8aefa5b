/*
 * Block type named SpikeTrap, whose options array holds one entry.
 */
package ixriro.client.singleplayer;

class Spiketrap extends Block
{    
    static String[] options = {"ITS A SPIKETRAP SO WHAT?"};
    
    public Spiketrap()
    {
        super("SpikeTrap",6,14,1,options, (byte) 0);
    }    
}
