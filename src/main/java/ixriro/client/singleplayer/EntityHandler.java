/*
 * Spawns, draws, moves and resolves combat for the sheep and zombies of a singleplayer map. init
 * must run first, because it stores the map that spawnZombies, randomSpotFinder and the spawn
 * clearing use. randomSpotFinder returns its result through the randomX and randomY fields, which
 * each spawn loop reads right after calling it. While firstNight is false, the render, move and
 * attack methods touch every zombie slot, so spawnZombies must have filled the array before they
 * run.
 */
package ixriro.client.singleplayer;

import java.util.Random;

import org.newdawn.slick.Font;

public class EntityHandler {
	
	int animals = 20;
	/**
	 * Sized from animals, so 20/4 gives 5 sheep, and every loop bound repeats animals/4.
	 */
	Sheep[] sheep = new Sheep[animals/4];
	int maxZombies = 50;
	Zombie[] zombies = new Zombie[maxZombies];
	
	Map map;
	Images images;
	Random rand = new Random();
	boolean firstNight = false, zombiesSpawned = false;
	/**
	 * Output of randomSpotFinder, overwritten on each call.
	 */
	int randomX, randomY;
	
	public void init(Map map, Images im){
		this.map = map;
		this.images = im;
		for(int i = 0; i < animals/4; i++){
			randomSpotFinder();
			// clear the neighbouring surface blocks around the spawn spot
			if(randomX+1 < Map.WIDTH-2){
				map.blockData[randomX+1][randomY][map.SURFACE] = map.Air;
			}
			if(randomX-1 > 2){
				map.blockData[randomX-1][randomY][map.SURFACE] = map.Air;
			}
			if(randomY+1 < Map.HEIGHT-2){
				map.blockData[randomX][randomY+1][map.SURFACE] = map.Air;
			}
			if(randomY-1 > 2){
				map.blockData[randomX][randomY-1][map.SURFACE] = map.Air;
			}
			// Every sheep is placed on the SURFACE layer.
			sheep[i] = new Sheep(randomX, randomY, map.SURFACE,(byte) 4, im, map, 100, 1000, 100000, 0.3f);
		}
	}
	
	public void spawnZombies(Images im){
		for(int i = 0; i < maxZombies; i++){
			randomSpotFinder();
			if(randomX+1 < Map.WIDTH-2){
				map.blockData[randomX+1][randomY][map.SURFACE] = map.Air;
			}
			if(randomX-1 > 2){
				map.blockData[randomX-1][randomY][map.SURFACE] = map.Air;
			}
			if(randomY+1 < Map.HEIGHT-2){
				map.blockData[randomX][randomY+1][map.SURFACE] = map.Air;
			}
			if(randomY-1 > 2){
				map.blockData[randomX][randomY-1][map.SURFACE] = map.Air;
			}
			
			// The cast happens before the division, so the last argument falls in [0, 0.5).
			zombies[i] = new Zombie(randomX, randomY, map.SURFACE,(byte) 0, im, map, 100, 1000, 100000, (float)rand.nextDouble()/2);
		}
		// Makes the render, move and attack loops include the zombies just created.
		firstNight = false;
	}
	
	public void renderCreatures(Graphics g, float camX, float camY, int mouseHoverX, int mouseHoverY, Player player, Font font){
		for(int i = 0; i < animals/4; i++){
			// Only creatures on the player's layer are drawn.
			if(player.z == sheep[i].z){
				sheep[i].render(g, (int) camX, (int) camY);
			}
		}
		if(!firstNight){
			for(int i = 0; i < maxZombies; i++){
				if(player.z == zombies[i].z){
						zombies[i].render(g, (int) camX, (int) camY, font);
				}
			}
		}
	}
	
	public void moveCreatures(int delta, float playerX, float playerY, int playerZ){
		if(!firstNight){
			for(int i = 0; i < maxZombies; i++){
				// respawn is called for every zombie each frame, even one too far away to move.
				zombies[i].respawn();
				if(zombies[i].z == playerZ){
					// Uses an open 40-unit box, so with the player at x=100 only zombies with 60 <
					// x < 140 move; sheep use a 20-unit box.
					if(zombies[i].x > playerX-40 && zombies[i].x < playerX+40 && zombies[i].y > playerY-40 && zombies[i].y < playerY+40){
//						only move zombies near the player
						zombies[i].moveCreature(delta, playerX, playerY, playerZ);
					}
				}
			}
		}
//		animals
		for(int i = 0; i < animals/4; i++){
			sheep[i].respawn();
			if(sheep[i].z == playerZ){
				if(sheep[i].x > playerX-20 && sheep[i].x < playerX+20 && sheep[i].y > playerY-20 && sheep[i].y < playerY+20){
					sheep[i].moveCreature(delta, playerX, playerY, playerZ);
				}
			}
		}
	}
	
	/**
	 * Keeps drawing random cells until it hits an Air surface cell, so it never returns if the map
	 * has none.
	 */
	public void randomSpotFinder(){
		randomX = rand.nextInt(Map.WIDTH);
		randomY = rand.nextInt(Map.HEIGHT);
		while(map.blockData[randomX][randomY][map.SURFACE] != map.Air){
			randomX = rand.nextInt(Map.WIDTH);
			randomY = rand.nextInt(Map.HEIGHT);
		}
		System.out.println("Found spot: "+randomX+"X"+randomY+"Y");
		System.out.println(map.blockData[randomX][randomY][map.SURFACE].name);
	}
	
	/**
	 * Works on the map argument rather than the stored field.
	 */
	public void explosion(Map map, int size, int startX, int startY, int startZ){
		// Clears a square 2*size wide, e.g. size 2 at x=10 covers 8..11, cut off at the map's
		// edges. TNT is kept and its logic flag left as is.
		for(int x = Math.max(startX-size, 0); x < Math.min(startX+size, Map.WIDTH); x++){
			for(int y = Math.max(startY-size, 0); y < Math.min(startY+size, Map.HEIGHT); y++){
				if(map.blockData[x][y][startZ] != map.TNT){
					map.blockData[x][y][startZ] = map.Air;
					map.logicData[x][y][startZ] = false;
				}
			}
		}
	}
	
	public void creaturesAttacking(Player player){
		for(int i = 0; i < animals/4; i++){
			// Sheep whose hunger is below 300 call player.attacked on every pass.
			if(sheep[i].hunger < 300){
				player.attacked(sheep[i].x, sheep[i].y, sheep[i].z);
			}
		}
		if(!firstNight){
			for(int i = 0; i < maxZombies; i++){
				// The counter goes 0, 1, 2 and then triggers, so each zombie calls player.attacked
				// on every third call and resets to 0.
				if(zombies[i].attackDelay >= 2){
					player.attacked(zombies[i].x, zombies[i].y, zombies[i].z);
					zombies[i].attackDelay = 0;
				}else{
					zombies[i].attackDelay++;
				}
				// The player can only hit a zombie within 0.8 units on both axes and on the same
				// layer.
				if(player.x-0.8 < zombies[i].x && player.x+0.8 > zombies[i].x && player.y-0.8 < zombies[i].y && player.y+0.8 > zombies[i].y){
					if(player.z == zombies[i].z){
						if(player.rAttack || player.qAttack){
							// direction holds one value at a time, so at most one of these four
							// half-unit tests calls attacked per zombie per pass.
							if(player.x-0.5 < zombies[i].x && player.direction == 2){
								zombies[i].attacked(player.x, player.y, player.z);
							}
							if(player.x+0.5 > zombies[i].x && player.direction == 1){
								zombies[i].attacked(player.x, player.y, player.z);
							}
							if(player.y-0.5 < zombies[i].y && player.direction == 3){
								zombies[i].attacked(player.x, player.y, player.z);
							}
							if(player.y+0.5 > zombies[i].y && player.direction == 4){
								zombies[i].attacked(player.x, player.y, player.z);
							}
						}
					}
				}
			}
		}
	}
	
}
