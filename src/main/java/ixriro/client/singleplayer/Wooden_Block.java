/*
 * Defines a Wooden Block block, passing an empty option array to Block.
 */
package ixriro.client.singleplayer;

class Wooden_Block extends Block{
    static String[] options = new String[]{};
    public Wooden_Block(){
        super("Wooden Block",18,2,2,options,(byte)0);
    }
}
