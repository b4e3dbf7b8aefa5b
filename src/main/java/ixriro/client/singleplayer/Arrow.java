/*
 * Moves a projectile along one grid axis on a fixed layer z and draws it relative to the camera.
 * Each logic call speeds it up, tests the next cell in map.blockData, and stops it at a solid
 * cell, the map edge, or after more than two cells of travel.
 */
package ixriro.client.singleplayer;

import org.newdawn.slick.opengl.Texture;

public class Arrow {
	byte direction;
	double speed =0;
	byte terminalVelocity;
	float x,y;
	int z;
	double distanceTraveled;
	boolean flying = true;
	Texture texture;
	
	public Arrow(float x, float y, int z, byte direction, Texture texture){
		terminalVelocity=5;
		distanceTraveled=0;
		this.x=x;
		this.y=y;
		this.z=z;
		this.direction=direction;
		this.texture = texture;
	}
	

	public void logic(Map map){
		
		// Speed grows by 0.01 on each flying call, so after n calls the distance is 0.01*n(n+1)/2.
		// This first passes 2 at n=20 (2.1), so the 21st call grounds the arrow.
		if(distanceTraveled>2){
			flying= false;
		}
		if(flying){

		if(speed<terminalVelocity){
			speed+=.01;
		}
		// Directions 1 to 4 move along -x, +x, -y and +y. Only Air, Pebble, Orange_Mushroom and
		// Flower cells let the arrow through; any other cell stops it in place.
		if(direction == 1){
		     if(((float)(x-speed))>0){
			 if(map.blockData[(int)((float)(x-speed))][(int)(y)][z]==map.Air
			    ||map.blockData[(int)((float)(x-speed))][(int)(y)][z]==map.Pebble
                ||map.blockData[(int)((float)(x-speed))][(int)(y)][z]==map.Orange_Mushroom
                ||map.blockData[(int)((float)(x-speed))][(int)(y)][z]==map.Flower){
				x=(float)(x-speed);}
			else{flying=false;}}
		     else{flying=false;}
		}
		if(direction == 2){
		     if(((float)(x+speed))<Map.WIDTH){
			if(map.blockData[(int)((float)(x+speed))][(int)(y)][z]==map.Air
			   ||map.blockData[(int)((float)(x+speed))][(int)(y)][z]==map.Pebble
			   ||map.blockData[(int)((float)(x+speed))][(int)(y)][z]==map.Orange_Mushroom
               ||map.blockData[(int)((float)(x+speed))][(int)(y)][z]==map.Flower){
			    x=(float)(x+speed);
			    }else{flying=false;}}
		     else{flying=false;}
		}
		if(direction == 3){
		     if(((float)(y-speed))>0){
			if(map.blockData[(int)(x)][(int)((float)(y-speed))][z]==map.Air
			   ||map.blockData[(int)(x)][(int)((float)(y-speed))][z]==map.Pebble
			   ||map.blockData[(int)(x)][(int)((float)(y-speed))][z]==map.Orange_Mushroom
               ||map.blockData[(int)(x)][(int)((float)(y-speed))][z]==map.Flower){
			    y=(float)(y-speed);
			    }else{flying=false;}}
		     else{flying=false;}
		}
		if(direction == 4){
		     if(((float)(y+speed))<(Map.HEIGHT)){
			if(map.blockData[(int)(x)][(int)((float)(y+speed))][z]==map.Air
			   ||map.blockData[(int)(x)][(int)((float)(y+speed))][z]==map.Pebble
			   ||map.blockData[(int)(x)][(int)((float)(y+speed))][z]==map.Orange_Mushroom
               ||map.blockData[(int)(x)][(int)((float)(y+speed))][z]==map.Flower){
			    y=(float)(y+speed);
			    }else{flying=false;}}
		     else{flying=false;}
		}
		// Added even on the call that stops the arrow, so this counts attempted movement.
		distanceTraveled+=speed;
	}
	}
	
	/**
	 * Converts cells to pixels at 32 per cell, subtracts the camera, adds 352, then shifts 16
	 * pixels up and left.
	 */
	public void render(Graphics g,float camX, float camY){
		g.drawImage(texture,(int)((x*32)-camX+352)-16,(int)((y*32)-camY+352)-16, false,0,0,0,0);
		
	}
}
