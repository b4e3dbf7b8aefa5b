/*
 * Lava block with an empty options array and fixed Block arguments.
 */
package ixriro.client.singleplayer;

class Lava extends Block {

	static String[] options = new String[0];

	@SuppressWarnings("static-access")
	public Lava() {
		super("Lava", 21, 29, 2, options, (byte)0);
	}

}
