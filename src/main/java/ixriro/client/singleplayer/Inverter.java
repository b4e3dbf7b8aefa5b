/*
 * Inverter block with an empty options array and fixed Block arguments.
 */
package ixriro.client.singleplayer;

class Inverter extends Block {

	static String[] options = new String[0];

	@SuppressWarnings("static-access")
	public Inverter() {
		super("Inverter", 50, 10, 3, options, (byte)0);
	}

}
