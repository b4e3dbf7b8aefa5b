/*
 * Item named "Pebble" whose quantity comes from the constructor argument.
 */
package ixriro.client.singleplayer;

class PebbleItem extends Item {
	static String[] options = new String[0];
	public  PebbleItem(int Quantity) {
		super(5, "Pebble", Quantity,64,5, 1,options);
	}
}
