/*
 * Block named "Paved floor" with an empty options array.
 */
package ixriro.client.singleplayer;

class Paved extends Block {
	
	static String[] options = new String[0];
	
	public Paved() {
		super("Paved floor", 36, 19, 1,options, (byte) 0);
	}

}
