/*
 * Block named "A relic" with the single option "Examine Relic".
 */
package ixriro.client.singleplayer;

class Relic_2 extends Block {
	static String[] options = { 
		"Examine Relic"
		};

	public Relic_2() {
		super("A relic", 33, 27, 8, options, (byte) 0);
	}

}
