/*
 * Grass block, made by passing fixed values and one empty option to Block.
 */
package ixriro.client.singleplayer;

class Grass extends Block
{
	static String options[] = {""};
	
	public Grass()
	{
		super("Grass", 42, 1, 1, options, (byte)0);
	}
}
