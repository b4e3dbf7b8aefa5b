/*
 * Block type named Tin Ore, whose options array has no entries.
 */
package ixriro.client.singleplayer;

class TinOre extends Block
{    
        static String[] options = new String[0];
        
    public TinOre()
    {
        super("Tin Ore",27,28,6,options, (byte) 0);
    }    
}
