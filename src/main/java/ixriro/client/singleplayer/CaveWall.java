/*
 * Defines a block named Stone, id 16, with no menu options.
 */
package ixriro.client.singleplayer;

class CaveWall extends Block{
	static String[] options ={};
	public CaveWall(){
	   super("Stone",16,28,1,options,(byte) 0);
   }
}
