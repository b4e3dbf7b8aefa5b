/*
 * Defines the Bed block type, id 47, offering a Make sheets option.
 */
package ixriro.client.singleplayer;

class Bed extends Block{
	static String[] options ={"Make sheets"};
	public Bed(){
	   super("Bed",47,2,6,options,(byte) 0);
   }
}
