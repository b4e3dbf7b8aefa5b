/*
 * Defines a block named Rock, id 11, with no menu options.
 */
package ixriro.client.singleplayer;

class CaveEntranceStone extends Block{
	static String[] options ={};
	public CaveEntranceStone(){
	   super("Rock",11,21,1,options,(byte) 0);
   }
}
