/*
 * Defines the Bones block type, id 15, offering a Look at Bone option.
 */
package ixriro.client.singleplayer;

class Bone extends Block{
	static String[] options ={"Look at Bone"};
	public Bone(){
	   super("Bones",15,27,1,options,(byte) 0);
   }
}
