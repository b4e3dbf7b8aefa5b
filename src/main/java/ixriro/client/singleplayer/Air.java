/*
 * Defines the Air block type, id 0, with no menu options.
 */
package ixriro.client.singleplayer;

class Air extends Block{
	static String[] options ={};
	public Air(){
	   super("Air",0,1,2,options,(byte) 0);
   }
}
