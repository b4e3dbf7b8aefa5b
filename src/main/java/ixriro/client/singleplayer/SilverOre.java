/*
 * Block type named Silver Ore, whose options array has no entries.
 */
package ixriro.client.singleplayer;

class SilverOre extends Block
{    
    static String[] options = new String[0];
    
    public SilverOre()
    {
        super("Silver Ore",26,28,5,options, (byte) 0);
    }    
}
