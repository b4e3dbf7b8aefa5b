/*
 * Ladder block offering two climb options, passed to Block with fixed values.
 */
package ixriro.client.singleplayer;

class Ladder extends Block {

	static String[] options = { "Climb up", "Climb Down" };

	@SuppressWarnings("static-access")
	public Ladder() {
		super("Ladder", 17, 30, 1, options, (byte)0);
	}

}
