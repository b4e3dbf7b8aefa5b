/*
 * Block named Flower, built with an empty options array.
 */
package ixriro.client.singleplayer;

class Flower extends Block{
	
	static String[] options = {};
	
	public Flower(){
		super("Flower", 39, 5, 1, options, (byte) 0);
	}
	
}
