/*
 * Defines a block named Coal, id 23, with no menu options.
 */
package ixriro.client.singleplayer;

class CoalOre extends Block{
	static String[] options ={};
	public CoalOre(){
	   super("Coal",23,28,2,options,(byte) 0);
   }
}
