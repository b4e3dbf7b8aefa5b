/*
 * Daisy item with the "Eat Flower!" option; the caller chooses the quantity.
 */
package ixriro.client.singleplayer;

class FlowerItem extends Item {
	
	static String[] options = {"Eat Flower!"};
	
	public FlowerItem(int Quantity){
		super(6, "Daisy", Quantity, 64, 6, 1, options);
	}

}
