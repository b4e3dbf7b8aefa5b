/*
 * Fossil block offering "Examine Fossil"; differs from Fossil_1 only in its numbers.
 */
package ixriro.client.singleplayer;

class Fossil_2 extends Block {
	
	static String[] options = {"Examine Fossil"};
	public Fossil_2(){
		super("A fossil", 31, 27, 3, options, (byte) 0);
	}

}
