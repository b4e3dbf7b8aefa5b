/*
 * Iron item: id 3, MaxQuantity 64, texture cell 3,1, one option.
 */
package ixriro.client.singleplayer;

class Iron extends Item {

	static String[] options = { "Create Forge" };
	
	
	public Iron(int Quantity) {
		super(3, "Iron", Quantity, 64, 3, 1, options);
	}

}
