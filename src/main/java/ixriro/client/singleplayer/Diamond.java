/*
 * Defines the Diamond block type, id 29, with no menu options.
 */
package ixriro.client.singleplayer;

class Diamond extends Block{
	static String[] options ={};
	public Diamond(){
	   super("Diamond",29,28,8,options,(byte) 0);
   }
}
