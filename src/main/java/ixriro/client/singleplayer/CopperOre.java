/*
 * Defines the Copper Ore block type, id 24, without menu options.
 */
package ixriro.client.singleplayer;

class CopperOre extends Block{
	static String[] options ={};
	public CopperOre(){
	   super("Copper Ore",24,28,3,options,(byte) 0);
   }
}
