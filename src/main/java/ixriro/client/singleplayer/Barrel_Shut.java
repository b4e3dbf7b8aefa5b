/*
 * Defines the Barrel block type, id 4, offering an Open Barrel option.
 */
package ixriro.client.singleplayer;

class Barrel_Shut extends Block{
	static String[] options ={"Open Barrel"};
	public Barrel_Shut(){
	   super("Barrel",4,7,1,options,(byte) 0);
   }
}
