/*
 * Block type named Stool, whose options array has no entries.
 */
package ixriro.client.singleplayer;

class Stool extends Block
{
    static String[] options = new String[0];
    
    public Stool()
    {
        super("Stool",7,15,1,options, (byte) 0);
    }    
}
