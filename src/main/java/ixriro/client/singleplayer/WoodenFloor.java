/*
 * Defines a Wooden floor block, passing an empty option array to Block.
 */
package ixriro.client.singleplayer;

class WoodenFloor extends Block {
    static String[] options = new String[]{};
    public WoodenFloor(){
        super("Wooden floor",37,19,1,options,(byte)0);
    }
}
