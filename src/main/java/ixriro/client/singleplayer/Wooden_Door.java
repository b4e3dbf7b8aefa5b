/*
 * Defines a Wooden Door block, passing an empty option array to Block.
 */
package ixriro.client.singleplayer;

class Wooden_Door extends Block{
    static String[] options = new String[]{};
    public Wooden_Door(){
        super("Wooden Door",9,17,1,options,(byte)0);
    }
}
