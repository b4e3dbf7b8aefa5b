/*
 * Defines a block type with an empty name and no options.
 */
package ixriro.client.singleplayer;

class MapBlock extends Block
{
	static String[] options = {};
	public MapBlock()
	{
		super("",51,1,2,options,(byte)0);
	}
}
