/*
 * Defines the log item, offering a single option to split it into planks.
 */
package ixriro.client.singleplayer;

class Log extends Item {
	static String[] options = {"Split into Planks"};
	public Log(int Quantity) {
		super(1, "Log", Quantity, 64, 1, 1, options);
	}
}
