package ixriro.client.singleplayer;

import org.newdawn.slick.opengl.Texture;

class Cow extends LivingEntity {
	float waypointX,waypointY;
	int counter;

	public Cow(float x, float y, int z, byte direction, Images im, Texture texture, Map map, int health, int stamina,
			int hunger, float speed) {
		super(x, y, z, direction, im, texture, map, health, stamina, hunger, speed);
		waypointX= rand.nextInt(Map.WIDTH);
		waypointY= rand.nextInt(Map.HEIGHT);
	}
	
	/**
	 * Once the cow has died, refills health, hunger, and stamina
	 * and moves it back to the middle of the map.
	 */
	@Override
	public void respawn(){
		// Only a dead cow is reset. A living cow keeps its stats and position.
		if(health<=0){
			health=100;
			hunger=400;
			stamina=1000;
			x=(Map.WIDTH/2)+0.7f;
			y=(Map.HEIGHT/2)+0.5f;
			z=map.SURFACE;
		}
	}
	
	/**
	 * Cow's movement and controls which it pursues based on it's waypoint
	 * and hunger level as well as the player's proximity.
	 * 
	 * @param delta
	 * @param px
	 * @param py
	 * @param pz
	 */

	public void moveCreature(long delta,float px, float py,int pz){
		// The threshold is redrawn every call, in the range 300 to 599. The counter grows by 0 to
		// 4 per call, so a new random waypoint comes after roughly 75 or more calls.
		int counterMax = rand.nextInt(500);
		if(counterMax<300){
			counterMax+=300;
		}
		counter+=rand.nextInt(5);
		
		if(counter>=counterMax){
			waypointX= rand.nextInt(Map.WIDTH);
			waypointY= rand.nextInt(Map.HEIGHT);
			counter=0;
		}
		// A cow with hunger below 300 targets the player when within 5 cells on both axes and on
		// the same layer.
		if(hunger<300){
			if(x+5>px && x-5<px){
				if(y+5>py && y-5<py){
					if(z==pz){
						waypointX=(int)px+1;
						waypointY=(int)py+1;
					}
				}
			}
			
		}
		
		// Equal coordinates count as left and up, so a direction is always set even at the
		// waypoint.
		if(x>=waypointX){
			left=true;
			right=false;
			if(y>=waypointY){
				up=true;
				down=false;
			}else if(y<=waypointY){
				down=true;
				up=false;
			}
		}else if(x<=waypointX){
			right=true;
			left=false;
			if(y>=waypointY){
				up=true;
				down=false;
			}else if(y<=waypointY){
				down=true;
				up=false;
			}
		}
		logic(delta);
	}
}
