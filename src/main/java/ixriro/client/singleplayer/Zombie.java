/*
 * Simulates one zombie on a layered tile map. Each tick moveCreature picks a waypoint near the
 * player, turns it into the four direction flags and calls logic, which converts the flags to a
 * displacement and updates stamina, respawn, hunger and spike damage. move then commits the step
 * only if clearLocation finds the new box free. render reads the same direction and flags, so it
 * shows the state left by the last logic call. Block, floor, power and damage state lives in the
 * shared Map arrays, which collision and wireLogic both read and write.
 */
package ixriro.client.singleplayer;

import java.util.Random;

import org.newdawn.slick.Font;

public class Zombie {
	int health, stamina, hunger; 
	boolean sprinting;
	boolean sliding;
	boolean hurting;
	boolean stamRegen;
	/**
	 * Half-width of the collision box in tiles; clearLocation probes corners at nx ± size and ny ±
	 * size, plus per-block offsets.
	 */
	private float size = 0.28f;
	float speed;
	boolean left, right, up, down = false;
	Map map;
	int DamageInflicted;
	int damageCounter;
	Random rand = new Random();
	/**
	 * Fractional animation index: render adds 0.25 per call, so each sprite frame shows for four
	 * calls.
	 */
	double frame = 1;
	private Images im;
	
	/**
	 * 1 left, 2 right, 3 up, 4 down, as logic sets them; for any other value render draws only the
	 * health text.
	 */
	int direction;
	/**
	 * Position in tiles: render multiplies by 32 for pixels, and collision truncates to index the
	 * map arrays.
	 */
	float x, y;
	int z;
	int attackDelay;

	public Zombie(float xp, float yp, int z_, byte dir, Images img, Map map_, int health_, int stamina_, int hunger_, float speed_) {
		health = health_; 
		stamina = stamina_; 
		hunger = hunger_;
		speed = speed_;
		map = map_;
		x = xp; y = yp; z = z_;
		direction = dir;
		im = img;
	}

	// RENDERING

	public void render(Graphics g, int camX , int camY, Font font) {
		// For example, x = 3.5 gives 112, and with camX = 100 the sprite's left edge lands at 112
		// - 16 - 100 + 352 = 348.
		int xp = (int) (x * 32);//The center of the SMALL rectangle
		int yp = (int) (y * 32);

		if (direction == 4) {	

			// The frame advances only while the flag for the facing direction is set; otherwise it
			// resets to frame 0.
			if(down)
				frame = (frame + 0.25) % im.numFrames;
			else frame = 0;

			g.drawImage (im.moveForward[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.4f,0.4f,0.4f,1f ); 

			if (hurting){
				// While hurting, the same frame is drawn again on the same spot with colour
				// arguments 1, 0.5, 0.5 over the 0.4 grey pass.
				g.drawImage (im.moveForward[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1f,0.5f,0.5f,1f);
			}

		}
		else if (direction == 1) {

			if(left) frame = (frame + 0.25) % im.numFrames;
			else frame = 0;

			g.drawImage (im.moveLeft[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.4f,0.4f,0.4f,1f);

			if (hurting){
				g.drawImage (im.moveLeft[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1f,0.5f,0.5f,1f);
			}
		}
		else if (direction == 2) {

			if(right) frame = (frame + 0.25) % im.numFrames;
			else frame = 0;

			g.drawImage (im.moveRight[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.4f,0.4f,0.4f,1f);

			if (hurting){
				g.drawImage (im.moveRight[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1f,0.5f,0.5f,1f);
			}
		}
		else if (direction == 3) {

			if(up) frame = (frame + 0.25) % im.numFrames;
			else frame = 0;

			g.drawImage (im.moveUp[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.4f,0.4f,0.4f,1f);

			if (hurting){
				g.drawImage (im.moveUp[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1f,0.5f,0.5f,1f);
			}
		}
		font.drawString(xp - 16 - camX + 352, yp - 50 - camY + 352, health+"");
	}

	// MOVEMENT

	float waypointX = rand.nextInt(Map.WIDTH), waypointY = rand.nextInt(Map.HEIGHT);
	/**
	 * randomX and randomY carry the spawn tile from randomSpotFinder to respawn.
	 */
	int counter, randomX, randomY;
	public void attacked(float xA, float yA, int zA) {
		if(x -0.8 < xA && x + 0.8 > xA && y -0.8 < yA && y + 0.8 > yA && z == zA)
		{
			// The compound assignment truncates back to int: health 50 minus 0.3 gives 49.7, which
			// becomes 49. So a hit costs 1 point unless the draw is exactly 0, and health 0 stays
			// 0 because -0.3 truncates to 0.
			health -= rand.nextDouble();
			// logic clears hurting at its next call, so only frames rendered before then show the
			// hit.
			hurting = true;
			System.out.println("DAMAGE DEALT");
		}
	}
	public void moveCreature(long delta, float px, float py, int pz) {
		// counterMax ends between 0 and 498 and is redrawn every call, so a refresh fires on the
		// first call where counter beats that call's draw.
		int counterMax = rand.nextInt(500);
		if (counterMax < 300) counterMax+= rand.nextInt(200);
		counter+= rand.nextInt(5);
		// At this distance on another layer neither branch runs, so the old waypoint stays and
		// counter is not reset.
		if (x + 10 > px && x - 10< px && y + 10 > py && y-10 < py) {
			if (z == pz) {
				waypointX = (float) ((int) px + rand.nextDouble());
				waypointY = (int) py+1;
			}
		} else if (counter >= counterMax) {
			// The new waypoint falls up to 5 tiles right of and below the player's tile, never
			// left or above.
			waypointX = (int) px + rand.nextFloat() + rand.nextInt(5);
			waypointY = (int) py + rand.nextFloat() + rand.nextInt(5);
			counter = 0;
		}
		// Exactly one horizontal flag is set on every call; when x equals the waypoint, the first
		// branch wins.
		if (x <= waypointX) { 
			right = true; left = false; 
		}else if (x >= waypointX) { 
			right = false; left = true; 
		} 
		if (y >= waypointY) { 
			up= true; down = false; 
		}else if (y <= waypointY) { 
			// On the bottom row neither vertical flag is touched, so up and down keep their
			// previous values.
			if(y+1 < Map.HEIGHT) {
				if (map.blockData[(int) x][(int) y+1][z] != map.SpikeTrap) {
					down= true;	up = false; 
				}
				else {
					if(x+1 < Map.WIDTH) {
						// Sidesteps right when the tile down and to the right is free of spikes.
						if (map.blockData[(int) x+1][(int) y+1][z] != map.SpikeTrap) {
							// down is cleared so the spike row is not entered; if the down-right
							// tile is also a spike, up and down keep their previous values.
							right= true;	up = false;	down = false;
						}
					}
					else
					{
						left = true; up = false;
					}
				}
			}

		}
		
		// Within half a tile of the player on the same layer, every flag is cleared, so logic
		// computes no displacement.
		if(px-0.5 < x && px+0.5 > x && py-0.5 < y && py+0.5 > y && pz == z)
		{
			left = false;
			right = false;
			up = false;
			down = false;
		}
		logic(delta);
	}
	public void blockDamage(Block BlockType, int damage, int interval) {

		// A tile counts only when its logicData power bit is set, so an unpowered spike trap does
		// no harm.
		if (map.blockData[(int) x][(int) y][z] == BlockType) {
			if(map.logicData[(int) x][(int) y][z]) hurting = true;
		}
		else if (map.floorData[(int) x][(int) y][z] == BlockType) {
			if(map.logicData[(int) x][(int) y][z]) hurting = true;
		}

		if(hurting) {

		// damageCounter keeps its value across ticks where hurting is false, so hurting ticks need
		// not be consecutive.
		damageCounter+=1;

		if (damageCounter>interval) {

		if(health>0) {

			Random Rand = new Random();
			// nextInt(damage) needs a positive damage. With logic's damage of 1 the draw is always
			// 0, which is raised to 1.
			DamageInflicted= Rand.nextInt(damage);
			if (DamageInflicted!=0) health-=DamageInflicted; else {DamageInflicted=1; health-=DamageInflicted;}
			
			}
		}

		}
		// With interval 2 the counter runs 1, 2, 3, so damage lands on every third hurting tick.
		if(damageCounter>interval) damageCounter=0;
		if (health < 0) health = 0;
		}
	public void logic(long delta) {
		float dx = 0, dy = 0;
		if (left) {
				// Sprinting and sliding both double speed; even with both set, only one doubling
				// applies.
				if(!sprinting && !sliding) dx -= speed;
				else if(sprinting ) dx -= speed*2;
				else if (sliding) {dx -= (speed*2);}

				direction = 1; 
			}
			if (right) {
				
				if(!sprinting && !sliding) dx += speed;
				else if(sprinting ) dx += (speed*2);
				else if (sliding) {dx += (speed*2);}

				direction = 2; 
			}
			if (up) {
				if(!sprinting && !sliding) dy -= speed;
				else if(sprinting ) dy -= speed*2;
				else if (sliding) {dy -= (speed*2);}
				// Vertical flags are handled after horizontal ones, so a diagonal step faces up or
				// down, and down wins if both are set.
				direction = 3; 
			}

			if (down) {
				if(!sprinting && !sliding) dy += speed;
				else if(sprinting ) dy+=( speed*2);
				else if (sliding) {dy+= (speed*2);}
				direction = 4; 
			}
			// Clearing hurting before blockDamage means a hit from attacked lasts only until this
			// point.
			hurting = false;
			stamina();
			// respawn runs before hunger and blockDamage, so health they drive to 0 is restored
			// only on the next call.
			respawn();
			hunger();
			blockDamage(map.SpikeTrap, 1,2);
			if (dx != 0 || dy != 0) {
				// At speed 1 and delta 16, this moves 0.048 tiles.
				move(dx * delta * 0.003f, dy * delta * 0.003f);
			}

		}
	public boolean move(float dx, float dy) {
		float nx = x + dx;
		float ny = y + dy;
		// clearLocation may already have nudged x by bounce, so x can change even when this
		// returns false.
		if (clearLocation(nx, ny, z)) { x = nx; y = ny; return true; }
		return false;
	}

	public void respawn()
	{
		if (health <= 0)
		{
			health = 100;
			hunger = 100000;
			stamina = 1000;
			// The zombie always returns to the surface layer, at the integer corner of an Air
			// tile.
			z = map.SURFACE;
			randomSpotFinder();
			x = randomX; y= randomY;
		}
	}

	public void randomSpotFinder()
	{
		randomX = rand.nextInt(Map.WIDTH); randomY = rand.nextInt(Map.HEIGHT);
		// The surface layer must hold at least one Air tile for this loop to end.
		while (map.blockData[randomX][randomY][map.SURFACE] != map.Air) {
			randomX = rand.nextInt(Map.WIDTH);
			randomY = rand.nextInt(Map.HEIGHT);
		}

		System.out.println("Found spot: "+randomX+"X"+randomY+"Y");
		System.out.println(map.blockData[randomX][randomY][map.SURFACE].name);
	}

	public void hunger()
	{
		if (hunger > 0) hunger--;
		// After respawn's 100000, starvation begins only after 100000 calls.
		if (hunger <= 0 && health > 0) health--;
	}

	public void stamina()
	{
		if (sprinting) --stamina;

		if (stamina <= 0)
		{
			stamina=0;
			sprinting = false;
		}
		// From 0, refilling takes 1000 non-sprinting calls; stamRegen is cleared only at exactly
		// 1000.
		if (sprinting == false && stamina < 1000) 
		{
			stamRegen = true;
			stamina++;
		}

		if (stamina == 1000) stamRegen = false;
	}

	// COLLISION AND MAP
	double bounce = rand.nextDouble() * 0.005; //Slight bounce effect when you hit something
	public boolean clearLocation(float nx, float ny, int nz) {
		// The first probe that hits returns. The lower probes reach 0.5 to 0.6 tiles further down
		// than the box.
		if (map.blocked(nx - size, ny - size, nz, map.MapBlock)) return false; 
		if (map.blocked(nx + size, ny - size, nz, map.MapBlock)) return false; 
		if (map.blocked(nx - size, ny + size + 0.6f, nz, map.MapBlock)) return false; 
		if (map.blocked(nx + size, ny + size + 0.5f, nz, map.MapBlock)) return false;

		// Each blocked attempt pushes x away from the side hit (+ on left probes, - on right) and
		// adds 0.1 to that tree tile's blockDamage.
		if (map.blocked(nx - size, ny - size, nz, map.Tree)) { 
			x +=bounce;
			map.blockDamage[(int) (nx - size)][(int) (ny - size)][nz] += 0.1;
			return false; }
		if (map.blocked(nx + size, ny - size, nz, map.Tree)) { 
			x -=bounce;
			map.blockDamage[(int) (nx + size)][(int) (ny - size)][nz] += 0.1;
			return false; }
		if (map.blocked(nx - size, ny + size + 0.6f, nz, map.Tree)) { 
			x +=bounce;
			map.blockDamage[(int) (nx - size)][(int) (ny + size + 0.6f)][nz] += 0.1;
			return false; }
		if (map.blocked(nx + size, ny + size + 0.5f, nz, map.Tree)) { 
			x -=bounce;
			map.blockDamage[(int) (nx + size)][(int) (ny + size + 0.5f)][nz] += 0.1;
			return false; }

		// Solid blocks use a box shifted left and up: for nx = 5.5 the probes sit at 5.07 and
		// 5.68. Wood takes 0.3 per blocked attempt, glass 1, and stone nothing.
		if (map.blocked(nx - size-0.15f, ny - size-0.15f, nz, map.WoodenBlock)) { 
			x +=bounce;
			map.blockDamage[(int) (nx - size-0.15f)][(int) (ny - size-0.15f)][nz] += 0.3;
			return false; }
		if (map.blocked(nx + size-0.1f, ny - size-0.15f, nz, map.WoodenBlock)) { 
			x -=bounce;
			map.blockDamage[(int) (nx + size-0.1f)][(int) (ny - size-0.15f)][nz] += 0.3;
			return false; }
		if (map.blocked(nx - size-0.15f, ny + size, nz, map.WoodenBlock)) { 
			x +=bounce;
			map.blockDamage[(int) (nx - size-0.15f)][(int) (ny + size)][nz] += 0.3;
			return false; }
		if (map.blocked(nx + size-0.1f, ny + size, nz, map.WoodenBlock)) { 
			x -=bounce;
			map.blockDamage[(int) (nx + size-0.1f)][(int) (ny + size)][nz] += 0.3;
			return false; }

		if (map.blocked(nx - size-0.15f, ny - size-0.15f, nz, map.Glass)) { 
			x +=bounce;
			map.blockDamage[(int) (nx - size-0.15f)][(int) (ny - size-0.15f)][nz] += 1;
			return false; }
		if (map.blocked(nx + size-0.1f, ny - size-0.15f, nz, map.Glass)) { 
			x -=bounce;
			map.blockDamage[(int) (nx + size-0.1f)][(int) (ny - size-0.15f)][nz] += 1;
			return false; }
		if (map.blocked(nx - size-0.15f, ny + size, nz, map.Glass)) { 
			x +=bounce;
			map.blockDamage[(int) (nx - size-0.15f)][(int) (ny + size)][nz] += 1;
			return false; }
		if (map.blocked(nx + size-0.1f, ny + size, nz, map.Glass)) { 
			x -=bounce;
			map.blockDamage[(int) (nx + size-0.1f)][(int) (ny + size)][nz] += 1;
			return false; }

		if (map.blocked(nx - size-0.15f, ny - size-0.15f, nz, map.StoneBlock)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.1f, ny - size-0.15f, nz, map.StoneBlock)) { 
			x -=bounce;
			return false; }
		if (map.blocked(nx - size-0.15f, ny + size, nz, map.StoneBlock)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.1f, ny + size, nz, map.StoneBlock)) { 
			x -=bounce;
			return false; }

		// TNT's left probes block without a bounce, and its lower probes sit 0.3 further down.
		if (map.blocked(nx - size-0.15f, ny - size-0.15f, nz, map.TNT)) { 
			return false; }
		if (map.blocked(nx + size-0.1f, ny - size-0.15f, nz, map.TNT)) { 
			x -=bounce;
			return false; }
		if (map.blocked(nx - size-0.15f, ny + size+0.3f, nz, map.TNT)) { 
			return false; }
		if (map.blocked(nx + size-0.1f, ny + size+0.3f, nz, map.TNT)) { 
			x -=bounce;
			return false; }

		if (map.blocked(nx - size-0.15f, ny - size, nz, map.WoodenDoor)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.1f, ny - size, nz, map.WoodenDoor)) { 
			x -=bounce;
			return false; }
		if (map.blocked(nx - size-0.15f, ny + size, nz, map.WoodenDoor)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.1f, ny + size, nz, map.WoodenDoor)) { 
			x -=bounce;
			return false; }

		// Fence-post probes sit at nx - 0.10 and nx - 0.12, so only a narrow column is tested.
		if (map.blocked(nx - size+0.18f, ny - size, nz, map.FencePost)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.4f, ny - size, nz, map.FencePost)) { 
			x -=bounce;
			return false; }
		if (map.blocked(nx - size+0.18f, ny + size, nz, map.FencePost)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.4f, ny + size, nz, map.FencePost)) { 
			x -=bounce;
			return false; }

		if (map.blocked(nx - size-0.15f, ny - size-0.15f, nz, map.CaveWall)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.1f, ny - size-0.15f, nz, map.CaveWall)) { 
			x -=bounce;
			return false; }
		if (map.blocked(nx - size-0.15f, ny + size, nz, map.CaveWall)) { 
			x +=bounce;
			return false; }
		if (map.blocked(nx + size-0.1f, ny + size, nz, map.CaveWall)) { 
			x -=bounce;
			return false; }

		return true;
	}

	//WIRES
	int redCounter = 0;
	public void wireLogic() {	
		
		// The loop variables shadow the position fields; after the loops, (int) x and (int) y
		// again mean the zombie's tile. Reads at ± 1 need the scan window to stay one tile inside
		// the arrays.
		for (int x = map.startX; x < map.maxX; x++) {
			for (int y = map.startY; y < map.maxY; y++) {
				
				// This is a single pass in scan order, so chains toward larger x or y fill in one
				// call, while chains toward smaller x or y advance one tile per call.
				if (map.blockData[x][y][z] == (map.RedWire) ||map.blockData[x][y][z] == (map.WoodenDoor) || map.blockData[x][y][z] == (map.SpikeTrap) || map.blockData[x][y][z] == (map.TNT)) {
					if (map.logicData[x + 1][y][z]) map.logicData[x][y][z] = true;
					else if (map.logicData[x - 1][y][z]) map.logicData[x][y][z] = true;
					else if (map.logicData[x][y + 1][z]) map.logicData[x][y][z] = true;
					else if (map.logicData[x][y - 1][z]) map.logicData[x][y][z] = true;
				}
			}
		}
		//My spikes: 
		if (map.blockData[(int) x] [(int) y] [z] ==(map.SpikeTrap) && !map.logicData[(int) x] [(int) y] [z]) map.logicData[(int) x] [(int) y] [z] = true;
		if (map.blockData[(int) x] [(int) y] [z] ==(map.WoodenPressurePad) && !map.logicData[(int) x] [(int) y] [z]) map.logicData[(int) x] [(int) y] [z] = true;

		//off: 
		if (map.blockData[(int) x][(int) y][z] != map.WoodenDoor) {
			for (int x = 0; x < Map.WIDTH; x++) {
				for (int y = 0; y < Map.HEIGHT; y++) {

					// Unless the zombie stands on a door, every door on its layer is switched off;
					// doors are matched by id, not by reference.
					if (map.blockData[x][y][z].id == (map.WoodenDoor.id)) map.logicData[x][y][z] = false;

				}
			}
		}

		if (map.blockData[(int) x][(int) y][z] != map.WoodenPressurePad) {		//Push Block 
			for (int x = 0; x < Map.WIDTH; x++) {
				for (int y = 0; y < Map.HEIGHT; y++) {

					if (map.blockData[x][y][z] == (map.WoodenPressurePad)) 
					{
						// redCounter is shared by all pads and calls: with two pads it reaches 50
						// after 25 calls.
						redCounter +=1;
					
						if(redCounter >= 50)
						{
														updateBlocksLeft(x,y);
														updateBlocksRight(x,y);
														updateBlocksDown(x,y);
														updateBlocksUp(x,y);
							redCounter = 0;
						}	
						
						map.logicData[x][y][z] = false;
					}

				}
			}
		}

		if (map.blockData[(int) x][(int) y][z] != map.SpikeTrap) {		//Push Spikes
			for (int x = 0; x < Map.WIDTH; x++) {
				for (int y = 0; y < Map.HEIGHT; y++) {

					if (map.blockData[x][y][z] == (map.SpikeTrap)) 
					{
						
						// Afterwards only a spike under the zombie can still be powered.
						map.logicData[x][y][z] = false;
					}

				}
			}
		}
	}
	
	
		public void updateBlocksRight(int x, int y) {
			// Recursion stops at tiles within 5 of an edge, which keeps the ± 1 reads inside the
			// arrays.
			if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x +1][y][z] == (map.RedWire)) {
									// Each step moves one column right, so recursion ends. Deeper
									// tiles are cleared first because each clear follows its call.
									updateBlocksRight(x + 1, y);
									map.logicData[x + 1][y][z] = false;
				}	
			 
			
			if(map.blockData[x+1][y+ 1][z] == (map.RedWire)) {
				updateBlocksRight(x + 1, y + 1);
				map.logicData[x + 1][y + 1][z] = false;
		}
			if(map.blockData[x+1][y- 1][z] == (map.RedWire)) {
									updateBlocksRight(x + 1, y - 1);
									map.logicData[x +1][y- 1][z] = false;	}
									
								
							}	
						}
		/**
		 * Walks toward increasing y, the direction the down flag moves in.
		 */
		public void updateBlocksUp(int x, int y) {
			if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x][y + 1][z] == (map.RedWire)) {
									updateBlocksUp(x, y + 1);
									map.logicData[x][y + 1][z] = false;
				}	
			 
			
			if(map.blockData[x + 1][y + 1][z] == (map.RedWire)) {
				updateBlocksUp(x + 1, y + 1);
				map.logicData[x + 1][y + 1][z] = false;
		}
			if(map.blockData[x - 1][y + 1][z] == (map.RedWire)) {
									updateBlocksUp(x - 1, y + 1);
									map.logicData[x - 1][y + 1][z] = false;	}
									
								
							}	
						}
		/**
		 * Walks toward decreasing y, following straight and both diagonal wire neighbours.
		 */
		public void updateBlocksDown(int x, int y) {
			if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x][y - 1][z] == (map.RedWire)) {
									updateBlocksDown(x, y - 1);
									map.logicData[x][y - 1][z] = false;
				}	
			 
			if(map.blockData[x - 1 ][y -  1][z] == (map.RedWire)) {
				updateBlocksDown(x - 1 , y - 1);
				map.logicData[x - 1 ][y -  1][z] = false;
		}
			if(map.blockData[x + 1][y - 1][z] == (map.RedWire)) {
									updateBlocksDown(x  + 1, y - 1);
									map.logicData[x + 1][y - 1][z] = false;	}
									
							}	
						}
		public void updateBlocksLeft(int x, int y) {
			if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x -1][y][z] == (map.RedWire)) {
									updateBlocksLeft(x - 1, y);
									map.logicData[x - 1][y][z] = false;
				}	
			 
			
			 
			if(map.blockData[x- 1][y + 1][z] == (map.RedWire)) {
				updateBlocksLeft(x - 1, y + 1);
				map.logicData[x - 1][y + 1][z] = false;
		}
			if(map.blockData[x- 1][y - 1][z] == (map.RedWire)) {
									updateBlocksLeft(x - 1, y - 1);
									map.logicData[x - 1][y - 1][z] = false;	}	}
									
							}	
	/**
	 * This needs the same layer and both axes within 50.
	 */
	public boolean inRange(int x, int y, int z) {
		if (this.z == z) {
			// At this.x = 10.5, any x from -39 to 60 passes.
			if (x > this.x - 50 && x < this.x + 50 && y > this.y - 50 && y < this.y + 50) return true;
		}
		return false;
	}

}
