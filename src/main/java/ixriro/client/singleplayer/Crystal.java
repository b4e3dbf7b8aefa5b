/*
 * Defines the Crystal block type, id 12, with no menu options.
 */
package ixriro.client.singleplayer;

class Crystal extends Block{
	static String[] options ={};
	public Crystal(){
	   super("Crystal",12,24,1,options,(byte) 0);
   }
}
