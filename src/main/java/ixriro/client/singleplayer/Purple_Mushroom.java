/*
 * Block named "Purple Mushroom" with the single option "Examine Mushroom".
 */
package ixriro.client.singleplayer;

class Purple_Mushroom extends Block {
	static String[] options = {
		"Examine Mushroom"
		};
	
	public Purple_Mushroom() {
		super("Purple Mushroom", 14, 26, 1,options, (byte) 0);
	}
	

}
