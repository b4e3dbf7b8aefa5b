/*
 * Defines the Desert block type, id 44, with one blank option.
 */
package ixriro.client.singleplayer;

class Desert extends Block{
	static String[] options ={""};
	public Desert(){
	   super("Desert",44,1,2,options,(byte) 0);
   }
}
