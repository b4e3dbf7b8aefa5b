/*
 * Block named "A relic" with the single option "Examine Fossil".
 */
package ixriro.client.singleplayer;

class Relic_1 extends Block {
	static String[] options = { 
		"Examine Fossil"
		};

	public Relic_1() {
		super("A relic", 32, 27, 7,options, (byte) 0);
	}

}
