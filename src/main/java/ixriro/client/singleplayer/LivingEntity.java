/*
 * Simulates a creature on a tiled, layered map. Each logic call turns the four direction flags
 * into a movement step, runs stamina, respawn, hunger and spike-trap damage in that order, and
 * moves only when the destination passes the collision test. render draws the walking frame for
 * the facing direction, with a tinted second pass while hurting is set. wireLogic spreads and
 * clears power in the map's shared logicData grid, and the entity's own tile powers spike traps
 * and pressure pads. Positions are in tiles; x and y index blockData and logicData after
 * truncation, and z selects the level.
 */
package ixriro.client.singleplayer;

import java.util.Random;

import org.newdawn.slick.opengl.Texture;

public class LivingEntity extends Entity{
	
	/**
	 * Reset to 100 by respawn once it reaches 0; blockDamage clamps it at 0.
	 */
	int health;
	/**
	 * Sprinting drains one per logic call; stamina() regenerates it up to 1000.
	 */
	int stamina;
	int hunger;
	boolean sprinting;
	boolean sliding;
	boolean hurting;
	boolean stamRegen;
	/**
	 * Half-width of the collision box that clearLocation tests around a proposed position.
	 */
	private float size = 0.28f;
	float speed;
	
	/**
	 * Input flags read by logic for movement and by render to decide whether the walk animation
	 * advances.
	 */
	boolean left;
	boolean right;
	boolean up;
	boolean down = false;
	
	Map map;
	
	/**
	 * Damage of the most recent blockDamage hit, at least 1 once set.
	 */
	int DamageInflicted;
	/**
	 * Counts logic calls spent hurting; reset once it exceeds the interval passed to blockDamage.
	 */
	int damageCounter;
	
	Random rand = new Random();
	
	/**
	 * Animation frame index kept as a fraction; render adds 0.25 per call, so each image shows for
	 * four render calls.
	 */
	double frame = 1;
	private Images im;
	
	public LivingEntity(float x, float y, int z, byte direction, Images images, Texture texture, Map map, int health, int stamina, int hunger, float speed) {
		super(x, y, z, direction, texture);
		this.health = health;
		this.stamina = stamina;
		this.hunger = hunger;
		this.speed = speed;
		this.map = map;
		
		im = images;
	}
	
	@Override
	public void render(Graphics g, int camX, int camY) {
		// Converts tiles to pixels at 32 per tile; the offsets below place the sprite relative to
		// the camera, with 352 added on both axes.
		int xp = (int) (x * 32);
		int yp = (int) (y * 32);
		
		// Direction codes come from logic: 1 left, 2 right, 3 up, 4 down. The frame advances only
		// while the key for the facing direction is held, otherwise it snaps to 0; with numFrames
		// 4, 3.75 plus 0.25 gives 4.0, which wraps to 0.
		if(direction == 4) {
			if(down) {
				frame += 0.25;
				frame = frame%im.numFrames;
			}else {
				frame = 0;
			}
			g.drawImage(im.moveForward[(int)frame], (xp-16-camX +352), (yp-25-camY+352), false, 0.0f, 0.0f, 0.0f, 0.0f);
			
			// While hurting, the same frame is drawn a second time with the flag set and the tint
			// values shown.
			if(hurting) {
				g.drawImage(im.moveForward[(int) frame], (xp-16-camX +352), (yp-25-camY+352), true, 1.0f, 0.5f, 0.5f, 1.0f);
			}
		}else if(direction == 1) {
			if(left) {
				frame += 0.25;
				frame = frame%im.numFrames;
			}else {
				frame = 0;
			}
			g.drawImage(im.moveLeft[(int)frame], (xp-16-camX +352), (yp-25-camY+352), false, 0.0f, 0.0f, 0.0f, 0.0f);
			
			if(hurting) {
				g.drawImage(im.moveLeft[(int) frame], (xp-16-camX +352), (yp-25-camY+352), true, 1.0f, 0.5f, 0.5f, 1.0f);
			}
			
			
		}else if(direction == 2){
			if(right) {
				frame += 0.25;
				frame = frame%im.numFrames;
			}else {
				frame = 0;
			}
			g.drawImage(im.moveRight[(int)frame], (xp-16-camX +352), (yp-25-camY+352), false, 0.0f, 0.0f, 0.0f, 0.0f);
			
			if(hurting) {
				g.drawImage(im.moveRight[(int) frame], (xp-16-camX +352), (yp-25-camY+352), true, 1.0f, 0.5f, 0.5f, 1.0f);
			}
			
			
		}else if(direction == 3){
			if(up) {
				frame += 0.25;
				frame = frame%im.numFrames;
			}else {
				frame = 0;
			}
			g.drawImage(im.moveUp[(int)frame], (xp-16-camX +352), (yp-25-camY+352), false, 0.0f, 0.0f, 0.0f, 0.0f);
			
			if(hurting) {
				g.drawImage(im.moveUp[(int) frame], (xp-16-camX +352), (yp-25-camY+352), true, 1.0f, 0.5f, 0.5f, 1.0f);
			}
		}
		
		// A further overlay uses the entity's own texture at the same spot while hurting.
		if(hurting) {
			g.drawImage(texture, xp-16-camX +352, yp-25-camY+352, true, 30.0f, 0.0f, 0.0f, 1.0f);
		}
	}
	
	public void attacked(float x, float y, int z) {
		// A hit needs the point strictly within 0.5 tiles on both axes and on the same level.
		// Subtracting a double in [0, 1) then truncating removes 1 from positive health unless the
		// draw is exactly 0: 10 - 0.3 = 9.7 becomes 9, while at 0, -0.3 truncates back to 0.
		if(this.x-0.5 < x && this.x+0.5 > x && this.y-0.5 < y && this.y+0.5 > y && this.z == z) {
			health = (int) (health - rand.nextDouble());
			hurting = true;
		}
	}
	
	public void blockDamage(Block BlockType, int damage, int interval) {
		//the entity is hurt while standing on a powered block of the given type
		if(map.blockData[(int) x][(int) y][z] == BlockType) {
			if(map.logicData[(int) x][(int) y][z]) {
				hurting = true;
			}
		}else if(map.floorData[(int) x][(int) y][z] == BlockType) {
			if(map.logicData[(int) x][(int) y][z]) {
				hurting = true;
			}
		}
		//damage is only dealt once the counter passes the interval
		if(hurting) {
			damageCounter++;
			if(damageCounter > interval && health>0) {
				Random Rand = new Random();
				// nextInt(damage) yields 0 to damage-1 and a 0 is raised to 1, so damage 3 deals 1
				// or 2; damage must be positive or nextInt throws.
				DamageInflicted = Rand.nextInt(damage);
				
				if(DamageInflicted != 0) {
					health -= DamageInflicted;
				}else {
					DamageInflicted = 1;
					health -= DamageInflicted;
				}
			}
		}
		// The reset runs whether or not the entity is still hurting. With interval 2, hurting
		// calls push the counter to 1, 2, 3; the hit lands at 3 and the counter returns to 0.
		if(damageCounter > interval) {
			damageCounter = 0;
		}
		
		// Clamping to 0 lets respawn, which checks <= 0, act on the next logic call.
		if(health < 0) {
			health = 0;
		}
	}
	
	public void logic(long delta) {
		// Opposite keys cancel each other; sprinting or sliding doubles the per-axis speed.
		float dx = 0;
		float dy = 0;
		
		if(left) {
			if(!sprinting && !sliding) {
				dx -= speed;
			}else if(sprinting) {
				dx -= (speed*2);
			}else if(sliding) {
				dx -= (speed*2);
			}
			// Later checks overwrite direction, so with several keys held down wins over up, up
			// over right, and right over left.
			direction = 1;
		}
		
		if(right) {
			if(!sprinting && !sliding) {
				dx += speed;
			}else if(sprinting) {
				dx += (speed*2);
			}else if(sliding) {
				dx += (speed*2);
			}
			direction = 2;
		}
		
		if(up) {
			if(!sprinting && !sliding) {
				dy -= speed;
			}else if(sprinting) {
				dy -= (speed*2);
			}else if(sliding) {
				dy -= (speed*2);
			}
			direction = 3;
		}
		
		if(down) {
			if(!sprinting && !sliding) {
				dy += speed;
			}else if(sprinting) {
				dy += (speed*2);
			}else if(sliding) {
				dy += (speed*2);
			}
			direction = 4;
		}
		
		// Respawn runs before hunger and damage, so a death in this call is handled on the next
		// one. hurting is cleared just before blockDamage, so any hurting set earlier by attacked
		// is dropped here and only the spike trap decides it.
		stamina();
		respawn();
		hunger();
		hurting = false;
		blockDamage(map.SpikeTrap, 3, 2);
		
		if(dx != 0 || dy != 0) {
			// The step is scaled by delta times 0.003: speed 1 and delta 16 move 0.048 tiles per
			// axis.
			move(dx*delta*0.003f, dy*delta*0.003f);
		}
	}
	
	public boolean move(float dx, float dy) {
		// The whole step is applied or rejected; a diagonal move into a wall is not reduced to its
		// free axis.
		float nx = x+dx;
		float ny = y+dy;
		if(clearLocation(nx,ny, z)) {
			x = nx;
			y = ny;
			return true;
		}
		return false;
	}

	public void respawn() {
		if(health <= 0) {
			health = 100;
			hunger = 100;
			stamina = 1000;
			// The respawn point is the map centre offset by 0.7 and 0.5 tiles, on the surface
			// level.
			x = (Map.WIDTH/2)+0.7f;
			y = (Map.HEIGHT/2)+0.5f;
			z = map.SURFACE;
		}
	}
	
	public void hunger() {
		if(hunger>0) {
			hunger--;
		}if(hunger <= 0 && health>0) {
			health--;
		}
	}
	
	public void stamina() {
		if(sprinting) {
			stamina--;
		}
		// At 0, sprinting is forced off and the regeneration step below runs in the same call,
		// leaving stamina at 1.
		if(stamina <= 0) {
			stamina = 0;
			sprinting = false;
		}
		if(sprinting == false && stamina < 1000) {
			stamRegen = true;
			stamina++;
		}
		// Only exactly 1000 clears stamRegen; a start above 1000 neither regenerates nor clears
		// the flag.
		if(stamina == 1000) {
			stamRegen = false;
		}
	}
	
	public boolean clearLocation(float nx, float ny, int nz) 
	{
		// For each solid block type, four corners of a box of half-width size around the target
		// are sampled, and any hit rejects the move. MapBlock and Tree reach 0.5 to 0.6 further
		// toward +y, and the next types shift 0.15 toward -x and -y. FencePost samples x at
		// nx-0.10 and nx-0.12, so only a narrow column near the centre collides.
		if(map.blocked(nx-size, ny-size, nz, map.MapBlock))return false;
		if(map.blocked(nx+size, ny-size, nz, map.MapBlock))return false;
		if(map.blocked(nx-size, ny+size+0.6f, nz, map.MapBlock))return false;
		if(map.blocked(nx+size, ny+size+0.5f, nz, map.MapBlock))return false;
		
		if(map.blocked(nx-size, ny-size, nz, map.Tree))return false;
		if(map.blocked(nx+size, ny-size, nz, map.Tree))return false;
		if(map.blocked(nx-size, ny+size+0.6f, nz, map.Tree))return false;
		if(map.blocked(nx+size, ny+size+0.5f, nz, map.Tree))return false;
		
		if(map.blocked(nx-size-0.15f, ny-size-0.15f, nz, map.WoodenBlock))return false;
		if(map.blocked((nx+size-0.1f), ny-size-0.15f, nz, map.WoodenBlock))return false;
		if(map.blocked(nx-size-0.15f, ny+size, nz, map.WoodenBlock))return false;
		if(map.blocked((nx+size-0.1f), ny+size, nz, map.WoodenBlock))return false;
		
		if(map.blocked(nx-size-0.15f, ny-size-0.15f, nz, map.Glass))return false;
		if(map.blocked((nx+size-0.1f), ny-size-0.15f, nz, map.Glass))return false;
		if(map.blocked(nx-size-0.15f, ny+size, nz, map.Glass))return false;
		if(map.blocked((nx+size-0.1f), ny+size, nz, map.Glass))return false;
		
		if(map.blocked(nx-size-0.15f, ny-size-0.15f, nz, map.StoneBlock))return false;
		if(map.blocked((nx+size-0.1f), ny-size-0.15f, nz, map.StoneBlock))return false;
		if(map.blocked(nx-size-0.15f, ny+size, nz, map.StoneBlock))return false;
		if(map.blocked((nx+size-0.1f), ny+size, nz, map.StoneBlock))return false;
		
		if(map.blocked(nx-size-0.15f, ny-size-0.15f, nz, map.TNT))return false;
		if(map.blocked((nx+size-0.1f), ny-size-0.15f, nz, map.TNT))return false;
		if(map.blocked(nx-size-0.15f, ny+size+0.3f, nz, map.TNT))return false;
		if(map.blocked((nx+size-0.1f), ny+size+0.3f, nz, map.TNT))return false;
		
		if(map.blocked(nx-size-0.15f, ny-size, nz, map.WoodenDoor))return false;
		if(map.blocked((nx+size-0.1f), ny-size, nz, map.WoodenDoor))return false;
		if(map.blocked(nx-size-0.15f, ny+size, nz, map.WoodenDoor))return false;
		if(map.blocked((nx+size-0.1f), ny+size, nz, map.WoodenDoor))return false;
		
		if(map.blocked(nx-size+0.18f, ny-size, nz, map.FencePost))return false;
		if(map.blocked((nx+size-0.40f), ny-size, nz, map.FencePost))return false;
		if(map.blocked(nx-size+0.18f, ny+size, nz, map.FencePost))return false;
		if(map.blocked((nx+size-0.4f), ny+size, nz, map.FencePost))return false;
		
		if(map.blocked(nx-size-0.15f, ny-size-0.15f, nz, map.CaveWall))return false;
		if(map.blocked((nx+size-0.1f), ny-size-0.15f, nz, map.CaveWall))return false;
		if(map.blocked(nx-size-0.15f, ny+size, nz, map.CaveWall))return false;
		if(map.blocked((nx+size-0.1f), ny+size, nz, map.CaveWall))return false;
		return true;
	}
	
	int redCounter = 0;
	public void wireLogic() {
		// The loop variables shadow the x and y fields, so inside loops they are tile indices
		// while the checks at the entity's tile use the fields. Neighbour reads at x±1 and y±1
		// need the start/max window one tile inside the arrays. One ascending pass reads cells it
		// already powered, so power runs any distance toward increasing x and y but only one tile
		// toward decreasing.
		for(int x = map.startX; x < map.maxX; x++) {
			for(int y = map.startY; y < map.maxY; y++) {
				if(map.blockData[x][y][z] == map.RedWire || map.blockData[x][y][z] == map.WoodenDoor || map.blockData[x][y][z] == map.SpikeTrap || map.blockData[x][y][z] == map.TNT) {
					//power spreads from any powered neighbour in the four cardinal directions
					if(map.logicData[x+1][y][z]) {
						map.logicData[x][y][z] = true;
					}else if(map.logicData[x-1][y][z]) {
						map.logicData[x][y][z] = true;
					}else if(map.logicData[x][y+1][z]) {
						map.logicData[x][y][z] = true;
					}else if(map.logicData[x][y-1][z]) {
						map.logicData[x][y][z] = true;
					}
				}
			}
		}
		
		// Standing on a spike trap or pressure pad powers that tile.
		if(map.blockData[(int)x][(int)y][z] == map.SpikeTrap) {
			if(!map.logicData[(int) x][(int) y][z]) {
				map.logicData[(int) x][(int) y][z] = true;
			}
		}
		if(map.blockData[(int)x][(int)y][z] == map.WoodenPressurePad) {
			if(!map.logicData[(int) x][(int) y][z]) {
				map.logicData[(int) x][(int) y][z] = true;
			}
		}
		
		
		// Away from a door, every door on this level across the whole map loses power; standing on
		// one leaves them as spreading set them.
		if(map.blockData[(int) x][(int) y][z] != map.WoodenDoor) {
			for(int x = 0; x < Map.WIDTH; x++) {
				for(int y = 0; y < Map.HEIGHT; y++) {
					if(map.blockData[x][y][z].id == map.WoodenDoor.id) {
						map.logicData[x][y][z] = false;
					}
				}
			}
		}
		
		
		// redCounter is a field counted per pad visited, not per call: with 5 pads it reaches 50
		// after 10 calls, and the pad being visited then clears the wire reachable from it in all
		// four directions. Each pad is unpowered as it is visited.
		if(map.blockData[(int) x][(int) y][z] != map.WoodenPressurePad) {
			for(int x = 0; x < Map.WIDTH; x++) {
				for(int y = 0; y < Map.HEIGHT; y++) {
					if(map.blockData[x][y][z] == map.WoodenPressurePad) {
						redCounter++;
		
						if(redCounter >= 50) {
							updateBlocksLeft(x, y);
							updateBlocksRight(x, y);
							updateBlocksDown(x, y);
							updateBlocksUp(x, y);
							redCounter = 0;
						}
						map.logicData[x][y][z] = false;
					}
				}
			}
		}
		
		// Spike traps lose power everywhere on this level unless the entity stands on one.
		if(map.blockData[(int) x][(int) y][z] != map.SpikeTrap) {
			for(int x = 0; x < Map.WIDTH; x++) {
				for(int y = 0; y < Map.HEIGHT; y++) {
					if(map.blockData[x][y][z] == map.SpikeTrap) {
						map.logicData[x][y][z] = false;
					}
				}
			}
		}
	}
	
	
	public void updateBlocksRight(int x, int y) {
		// The 5-tile margin keeps the x+1 and y±1 reads inside the arrays. Each wire cell ahead,
		// straight or diagonal, is recursed into before its power is cleared, so clearing works
		// from the far end back; each step advances x by 1, which bounds the recursion depth.
		if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x+1][y][z] == map.RedWire) {
				updateBlocksRight(x+1, y);
				map.logicData[x+1][y][z] = false;
			}
			
			if(map.blockData[x+1][y+1][z] == map.RedWire) {
				updateBlocksRight(x+1, y+1);
				map.logicData[x+1][y+1][z] = false;
			}
			
			if(map.blockData[x+1][y-1][z] == map.RedWire) {
				updateBlocksRight(x+1, y-1);
				map.logicData[x+1][y-1][z] = false;
			}
		}
	}
	
	/**
	 * Same walk as updateBlocksRight, but toward increasing y.
	 */
	public void updateBlocksUp(int x, int y) {
		if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x][y+1][z] == map.RedWire) {
				updateBlocksUp(x, y+1);
				map.logicData[x][y+1][z] = false;
			}
			
			if(map.blockData[x+1][y+1][z] == map.RedWire) {
				updateBlocksUp(x+1, y+1);
				map.logicData[x+1][y+1][z] = false;
			}
			
			if(map.blockData[x-1][y+1][z] == map.RedWire) {
				updateBlocksUp(x-1, y+1);
				map.logicData[x-1][y+1][z] = false;
			}
		}
	}
	
	/**
	 * Same walk toward decreasing y.
	 */
	public void updateBlocksDown(int x, int y) {
		if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x][y-1][z] == map.RedWire) {
				updateBlocksDown(x, y-1);
				map.logicData[x][y-1][z] = false;
			}
			
			if(map.blockData[x-1][y-1][z] == map.RedWire) {
				updateBlocksDown(x-1, y-1);
				map.logicData[x-1][y-1][z] = false;
			}
			
			if(map.blockData[x+1][y-1][z] == map.RedWire) {
				updateBlocksDown(x+1, y-1);
				map.logicData[x+1][y-1][z] = false;
			}
		}
	}
	
	/**
	 * Same walk toward decreasing x.
	 */
	public void updateBlocksLeft(int x, int y) {
		if(x > 5 && y > 5 && x < Map.WIDTH-5 && y < Map.HEIGHT-5) {
			if(map.blockData[x-1][y][z] == map.RedWire) {
				updateBlocksLeft(x-1, y);
				map.logicData[x-1][y][z] = false;
			}
			
			if(map.blockData[x-1][y+1][z] == map.RedWire) {
				updateBlocksLeft(x-1, y+1);
				map.logicData[x-1][y+1][z] = false;
			}
			
			if(map.blockData[x-1][y-1][z] == map.RedWire) {
				updateBlocksLeft(x-1, y-1);
				map.logicData[x-1][y-1][z] = false;
			}
		}
	}
	
	/**
	 * True when on the same level and within 50 tiles on both axes.
	 */
	public boolean inRange(int x, int y, int z){
		// Bounds are strict, so a point exactly 50 tiles away is out of range.
		if(this.z == z) {
			if(x > this.x-50 && x < this.x+50 && y > this.y-50 && y < this.y+50) {
				return true;
			}else {
				return false;
			}
		}else {
			return false;
		}
	}
}
