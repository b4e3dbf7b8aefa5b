/*
 * Defines the dark hole block type, id 22, offering a Jump! option.
 */
package ixriro.client.singleplayer;

class CaveEntrance extends Block{
	static String[] options ={"Jump!"};
	public CaveEntrance(){
	   super("A dark hole",22,22,1,options,(byte) 0);
   }
}
