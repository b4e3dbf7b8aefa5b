/*
 * Block named Fire, built with an empty options array.
 */
package ixriro.client.singleplayer;

class Fire extends Block {
	
	static String[] options = {};
	
	public Fire(){
		super("Fire", 49, 8, 2, options, (byte) 0);
	}

}
