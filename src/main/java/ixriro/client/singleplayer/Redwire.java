/*
 * Block named "A wire" with an empty options array.
 */
package ixriro.client.singleplayer;

class Redwire extends Block {
	static String[] options = new String[0];
	public Redwire() {
		super("A wire", 34, 9, 3,options, (byte) 0);
	}

}
