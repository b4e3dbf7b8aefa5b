/*
 * Holds one block type's name, id, texture grid position and menu options. maxTimer is static, so
 * each construction overwrites one value shared by all blocks.
 */
package ixriro.client.singleplayer;

public class Block {
	int id;
	int textureX;
	int textureY;
	String[] options;
	byte bitwise;
	String name;
	static byte maxTimer; 
	Block(String name,int id, int textureX, int textureY, String[] options, byte maxTimer){
		bitwise = 0;
		this.name=name;
		this.id=id;
		this.textureX=textureX;
		this.textureY=textureY;
		this.options=options;
		Block.maxTimer= maxTimer;
	}
	
}
