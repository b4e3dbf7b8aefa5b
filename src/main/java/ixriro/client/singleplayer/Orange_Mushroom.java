/*
 * Block named "Orange Mushroom" with an empty options array.
 */
package ixriro.client.singleplayer;

class Orange_Mushroom extends Block {
	
	static String[] options = new String[0];
	
	public Orange_Mushroom() {
		super("Orange Mushroom", 3, 4, 1,options, (byte) 0);
	}

}
