/*
 * Block type named Stone Block, whose options array has no entries.
 */
package ixriro.client.singleplayer;

class Stone_Block extends Block
{
    static String[] options = new String[0];
    
    public Stone_Block()
    {
        super("Stone Block",19,4,2,options, (byte) 0);
    }    
}
