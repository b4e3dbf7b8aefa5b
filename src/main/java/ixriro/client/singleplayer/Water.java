/*
 * Defines a Water block that passes a single Fish option label to Block.
 */
package ixriro.client.singleplayer;

class Water extends Block{
    int binary = 0;
    static String[] options = new String[]{"Fish"};
	public Water(){
        super("Water",20,29,1,options,(byte)0);
    }
}
