/*
 * Block named Fencepost offering the single option "Create Gate".
 */
package ixriro.client.singleplayer;

class Fencepost extends Block{
	
	static String[] options = {"Create Gate"};
	public Fencepost(){
		super("Fencepost", 5, 12, 1, options, (byte) 0);
	}

}
