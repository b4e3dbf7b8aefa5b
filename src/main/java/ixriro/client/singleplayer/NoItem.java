/*
 * Item subclass built with a blank name and an empty options array.
 */
package ixriro.client.singleplayer;

class NoItem extends Item {

	static String[] options = new String[0];
	public NoItem() {

		super(0,"",0,0,1, 3,options);
	}

}
