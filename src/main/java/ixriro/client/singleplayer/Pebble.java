/*
 * Block named "Pebble" with an empty options array.
 */
package ixriro.client.singleplayer;

class Pebble extends Block {

	static String[] options = new String[0];
	
	public Pebble() {
		super("Pebble", 2, 2, 1,options, (byte) 0);
	}

}
