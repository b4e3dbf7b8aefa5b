/*
 * Fossil block offering "Examine Fossil"; differs from Fossil_2 only in its numbers.
 */
package ixriro.client.singleplayer;

class Fossil_1 extends Block {
	
	static String[] options = {"Examine Fossil"};
	public Fossil_1(){
		super("A fossil", 30, 27, 2, options, (byte) 0);
	}

}
