package ixriro.client.singleplayer;

import org.newdawn.slick.opengl.Texture;

/**
 * Base for anything placed on the map, holding a cell position, a layer z and a facing direction.
 */
public class Entity {
	/**
	*	This is a classification that will be used
	* 	to keep track of the player and any AI that
	* 	exists on the map
	**/

	float x,y;
	int z;
	byte direction;
	Texture texture;
	
	boolean left,right,up=false,down=false;
	
	
	public Entity(float x, float y, int z, byte direction, Texture texture) {
		this.x=x;
		this.y=y;
		this.z=z;
		this.direction=direction;
		
		this.texture = texture;
	}

	/**
	 * This will render the entity on the screen based on the player's location
	 * 
	 * @param g
	 * @param camX
	 * @param camY
	 */
	public void render(Graphics g,int camX, int camY){
		
		/**
		* Concerning the last two integer in this one:
		* We are rendering the entity very close to the center of the screen 
		*/
		int xp = (int) (32* x);
		int yp = (int) (32* y);
		// Cells are 32 pixels and 352 is the screen offset. The sprite is drawn 25 pixels above
		// its cell. For example, x=2 and camX=64 gives 64-64+352 = 352.
		g.drawImage(texture,xp-camX + 352,yp-25-camY + 352,false,0,0,0,0);
	}
	
}
