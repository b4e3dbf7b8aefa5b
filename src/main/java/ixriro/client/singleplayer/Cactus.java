/*
 * Defines the Cactus block type, id 40, offering a Hit head option.
 */
package ixriro.client.singleplayer;

class Cactus extends Block{
	static String[] options ={"Hit head"};
	public Cactus(){
	   super("Cactus",40,1,2,options,(byte) 0);
   }
}
