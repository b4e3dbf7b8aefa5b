/*
 * Ice block, made by passing fixed values and an empty options array to Block.
 */
package ixriro.client.singleplayer;

class Ice extends Block
{
	static String options[] = {};
	
	public Ice()
	{
		super("Ice", 45, 1, 2, options, (byte)0);
	}
}
