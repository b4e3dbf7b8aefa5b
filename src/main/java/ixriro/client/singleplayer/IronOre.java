/*
 * Iron Ore block with an empty options array, fixed Block arguments.
 */
package ixriro.client.singleplayer;

class IronOre extends Block {

	static String[] options = new String[0];
	
	@SuppressWarnings("static-access")
	public IronOre() {
		super("Iron Ore", 25, 28, 4, options, (byte)0);
	}
	
	

}
