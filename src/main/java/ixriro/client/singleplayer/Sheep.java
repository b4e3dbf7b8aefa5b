/*
 * Simulates one wandering sheep on a layered tile map. moveCreature sets a waypoint, either a
 * random tile or one next to a hungry sheep's nearby player, then turns it into direction flags
 * and calls logic. logic turns those flags into a step scaled by delta, updates stamina, respawn
 * and hunger, applies spike-trap damage, and moves only when clearLocation finds no blocking tile
 * under the hitbox corners. render draws the sprite for the current direction code. wireLogic and
 * the updateBlocks methods set and clear signal values in map.logicData on the sheep's layer, and
 * all of these methods share the map arrays and the hurting flag.
 */
package ixriro.client.singleplayer;

import java.util.Random;

public class Sheep {
    
    int health;
    int stamina;
    int hunger;
    boolean sprinting;
    boolean sliding;
    boolean hurting;
    /**
     * True while stamina() is refilling stamina below 1000; set back to false once it reaches
     * exactly 1000.
     */
    boolean stamRegen;
    /**
     * Half-width of the square hitbox that clearLocation tests around the position.
     */
    private float size = 0.28f;
    float speed;
    boolean left;
    boolean right;
    boolean up;
    boolean down = false;
    Map map;
    /**
     * Amount taken by the most recent trap hit in blockDamage; a zero roll is stored as 1.
     */
    int DamageInflicted;
    int damageCounter;
    Random rand = new Random();
    /**
     * Fractional animation index; render adds 0.25 per call, so each sprite frame shows for four
     * renders.
     */
    double frame = 1;
    private Images images;
    /**
     * Direction codes set by logic() and read by render(): 1 left, 2 right, 3 up, 4 down.
     */
    int direction;
    /**
     * Position in tiles; render multiplies by 32 for pixels, and the integer casts of x and y
     * index the map arrays.
     */
    float x, y;
    int z;
    
    /**
     * The byte direction widens to the int field; pass one of the codes 1 to 4, or render draws
     * nothing.
     */
    public Sheep(float x, float y, int z, byte direction, Images images, Map map, int health, int stamina, int hunger, float speed)
    {
        this.health = health;
        this.stamina = stamina;
        this.hunger = hunger;
        this.speed = speed;
        this.map = map;
        this.x = x;
        this.y = y;
        this.z = z;
        this.direction = direction;
        this.images = images;
    }
    
    public void render (Graphics g, int camX, int camY)
    {
        // Converts tile position to pixels; for example x = 10.5 gives xp = 336.
        int xp = (int)(x * 32);
        int yp = (int)(y * 32);
                        
        // Any direction other than 1 to 4 matches no branch, so nothing is drawn.
        if(direction == 4)
        {
            if(down)
            {
                // Frame advances only while moving this way and wraps by modulo; with numFrames 4,
                // 3.75 + 0.25 gives 4 % 4 = 0, and standing still resets it to 0.
                frame = (frame + 0.25) % images.numFrames;
            }
            else
            {
                frame = 0;
            }
            
            // Screen position is pixel position minus camera plus a fixed 352 pixels (11 * 32);
            // for example xp 336 and camX 300 give 336 - 16 - 300 + 352 = 372.
            g.drawImage(images.moveSheepForward[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, false, 0,0,0,0);
            
            // While hurting, the same frame is drawn a second time at the same spot, passing true
            // and different trailing arguments.
            if(hurting)
            {
                g.drawImage(images.moveSheepForward[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, true,1,0.5f,0.5f,1);
            }
        } 
        else if(direction == 1)
        {
            if(left)
            {
                frame = (frame + 0.25) % images.numFrames;
            }
            else
            {
                frame = 0;
            }

            g.drawImage(images.moveSheepLeft[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, false, 0,0,0,0);
            
            if(hurting)
            {
                g.drawImage(images.moveSheepLeft[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, true,1,0.5f,0.5f,1);
            }
        } 
        else if(direction == 2) 
        {
            if(right)
            {
                frame = (frame + 0.25) % images.numFrames;
            }
            else
            {
                frame = 0;
            }

            g.drawImage(images.moveSheepRight[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, false, 0,0,0,0);
            
            if(hurting)
            {
                g.drawImage(images.moveSheepRight[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, true,1,0.5f,0.5f,1);
            }
        } 
        else if(direction == 3)
        {
            if(up)
            {
                frame = (frame + 0.25) % images.numFrames;
            }
            else
            {
                frame = 0;
            }

            g.drawImage(images.moveSheepUp[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, false, 0,0,0,0);
            
            if(hurting)
            {
                g.drawImage(images.moveSheepUp[(int)frame],
                    xp-16 - camX + 11* 32,
                    yp-25 - camY + 11* 32, true,1,0.5f,0.5f,1);
            }
        }
    }
    
    /**
     * Field initializers run in declaration order, so rand (declared above) already exists here
     * and each sheep starts with a random waypoint anywhere on the map.
     */
    float waypointX = rand.nextInt(Map.WIDTH);
    float waypointY = rand.nextInt(Map.HEIGHT);
    /**
     * Ticks toward the next random waypoint change; it persists across moveCreature calls.
     */
    int counter;
    
    public void attacked(float xA, float yA, int zA)
    {
        if(this.x - 0.5 < xA 
                && this.x + 0.5 > xA 
                && this.y - 0.5 < yA 
                && this.y + 0.5 > yA 
                && z == zA)
        {
            
            // The compound assignment narrows back to int, so 50 - 0.37 = 49.63 becomes 49; a hit
            // normally takes one point, and at 0 health -0.37 truncates back to 0.
            health -= rand.nextDouble();
            
            hurting = true;
        }
    }
    
    public void moveCreature(long delta, float px, float py, int pz) //pz = players z
    {
        // The limit is rerolled on every call: rolls 0 to 299 are lifted to 300 to 599 and rolls
        // 300 to 499 stay, so the range is 300 to 599 with 300 to 499 twice as likely.
        int counterMax = rand.nextInt(500);
        
        if(counterMax < 300)
        {
            counterMax += 300;
        }
        
        // Adds 0 to 4 per call, so a new waypoint comes after roughly 150 calls on average.
        counter+= rand.nextInt(5);
                
        if(counter >= counterMax)
        {
            waypointX = rand.nextInt(Map.WIDTH);
            waypointY = rand.nextInt(Map.HEIGHT);
            counter = 0;
        }
        
        // Only a sheep with hunger below 300 follows a player, and only one within an open 5-tile
        // square on the same layer.
        if(hunger < 300)
        {
            if(this.x + 5 > px 
                    && this.x - 5 < px 
                    && this.y + 5 > py 
                    && this.y - 5 < py 
                    && z == pz)
            {
                // Targets the tile one step past the player on both axes; a player at (10.4, 7.8)
                // gives a waypoint of (11, 8).
                waypointX = (int)px + 1;
                waypointY = (int)py + 1;
            }
        }
        
        // Exactly one vertical flag is always set: equality counts as up, and the else-if runs
        // only when y is below the waypoint, so the sheep never stops moving vertically.
        if(y >= waypointY)
        {
            up = true;
            down = false;
        }
        else if(y <= waypointY)
        {
            down = true;
            up = false;
        }
        
        // Likewise one horizontal flag is always set, with equality going right, so movement is
        // always diagonal, never straight.
        if(x <= waypointX)
        {
            right = true;
            left = false;
        }
        else if(x >= waypointX)
        {
            right = false;
            left = true;
        }
        
        // Movement, stats and trap damage all happen in logic, which uses the flags just set.
        logic(delta);
    }
        
    public void blockDamage(Block blockType, int damage, int interval)
    {
        // Checks the tile under the sheep's truncated position, first in blockData and then in
        // floorData, with reference equality against blockType; it is hurt only if that tile's
        // logic value is LOGIC1.
        if(map.blockData[(int)x][(int)y][z] == blockType)
        {
            if(map.logicData[(int)x][(int)y][z] == map.LOGIC1)
            {
                hurting = true;
            }
        }
        else if(map.floorData[(int)x][(int)y][z] == blockType)
        {
            if(map.logicData[(int)x][(int)y][z] == map.LOGIC1)
            {
                hurting = true;
            }
        }
        
        if(hurting)
        {
            // While hurting, damage lands on the call after the counter passes interval; with
            // interval 2 the counter runs 1, 2, 3 and the third call strikes.
            damageCounter ++;
            if(damageCounter > interval)
            {
                if(health > 0)
                {
                    Random random = new Random();
                    // nextInt(damage) needs damage above zero; with damage 3 the roll is 0, 1 or
                    // 2, and the zero case below turns it into 1, so a hit takes 1 point two times
                    // in three and 2 points one time in three.
                    DamageInflicted = random.nextInt(damage);
                    if(DamageInflicted != 0)
                    {
                        health = health - DamageInflicted;
                    }
                    else
                    {
                        DamageInflicted = 1;
                        health = health - DamageInflicted;
                    }
                }
            }
        }
        
        // The reset also happens outside the hurting branch, so the counter never stays above
        // interval.
        if(damageCounter > interval)
        {
            damageCounter = 0;
        }
    
        // Clamps at zero so that respawn() sees health <= 0 on the next logic call.
        if(this.health < 0)
        {
            this.health = 0;
        }
    }
    
    public void logic(long delta)
    {
        float dx = 0;
        float dy = 0;
        
        if(left)
        {
            // Sprinting or sliding doubles the step; the sliding branch is reached only when not
            // sprinting, and both give the same factor.
            if(sprinting == false && sliding == false)
            {
                dx -= speed;
            }
            else if(sprinting == true)
            {
                dx -= speed * 2;
            }
            else if(sliding == true)
            {
                dx -= speed * 2;
            }
            // The flags are tested in the order left, right, up, down, so the last one set wins;
            // after moveCreature one vertical flag is always set, which leaves direction at 3 or
            // 4.
            direction = 1;
        }
        if(right)
        {
            if(sprinting == false && sliding == false)
                dx += speed;
            else if(sprinting == true)
            {
                dx += speed * 2;
            }
            else if(sliding == true)
            {
                dx += speed * 2;
            }
            
            direction = 2;
        }
        if(up)
        {
            if(sprinting == false && sliding == false)
            {
                dy -= speed;
            }
            else if(sprinting == true)
            {
                dy -= speed * 2;
            }
            else if(sliding == true)
            {
                dy -= speed * 2;
            }
            
            direction = 3;
        }
        if(down)
        {
            if(sprinting == false && sliding == false)
                dy += speed;
            else if(sprinting == true)
            {
                dy += speed * 2;
            }
            else if(sliding == true)
            {
                dy += speed * 2;
            }
            
            direction = 4;
        }
        // Order matters: respawn runs after stamina and before hunger, so health that hunger
        // drains to 0 is restored on the following call.
        stamina();
        respawn();
        hunger();
        // Clears hurting before the trap check, so a hurting flag from attacked() does not carry
        // into blockDamage's counter; hurting stays true only if the sheep stands on a live trap.
        hurting = false;
        
        // Spike traps deal 1 or 2 damage each time the counter passes 2.
        blockDamage(map.SpikeTrap, 3, 2);
        
        if(dx != 0 || dy != 0)
        {
            // Scales the step by frame time; speed 1 with delta 16 moves 1 * 16 * 0.003 = 0.048
            // tiles.
            move(dx * delta * 0.003f, dy * delta * 0.003f);
        } 
    }
    
        public boolean move(float dx, float dy) 
    {
        float nx = x + dx;
        float ny = y + dy;
        
        // All or nothing: if the target spot is blocked, neither axis moves, so a diagonal step
        // into a wall does not slide along it.
        if (clearLocation(nx, ny, z)) 
        {
            x = nx;
            y = ny;
            
            return true;
        }
        else
        {
            return false;
        }

    }
    
    public void respawn()
    {
        // Puts the sheep back near the map centre on the surface layer with full stats; this is
        // the only path that raises health in the shown code.
        if(health <= 0)
        {
            health = 100;
            hunger = 100;
            stamina = 1000;
            x = (map.WIDTH/2) + 0.7f;
            y = (map.HEIGHT/2) + 0.5f;
            z = map.SURFACE;
        }
    }
    
        public void hunger()
    {
        // Hunger drops one per logic call until 0; from 100 the sheep starts starving after 100
        // calls.
        if(hunger > 0)
        {
            hunger--;
        }
        
        // Starvation takes one health per call but never goes below 0, which leaves the
        // clamp-to-zero and respawn to respawn().
        if(hunger <= 0)
        {
            if(health > 0)
            {
                health --;
            }
        }
    }
    
    public void stamina()
    {
        // Sprinting drains one stamina per call; nothing in the shown code sets sprinting to true.
        if(sprinting == true)
        {
            stamina--;
        }
            
        // Running out forces sprinting off, and the check below then regenerates one point in the
        // same call, taking 0 to 1.
        if(stamina <= 0)
        {
            stamina = 0;
            sprinting = false;
        }
        
        if(sprinting == false)
        {
            if(stamina < 1000)
            {
                stamRegen = true;
                stamina ++;
            }
        }
        
        // Exact equality suffices because regeneration stops at 1000 and adds one at a time.
        if(stamina == 1000)
        {
            stamRegen = false;
        }
    }
    
    /**
     * Tests four corner points around (nx, ny) against each block type and rejects the move on the
     * first hit; with size 0.28 and nx = 10.5 the plain corners sit at x 10.22 and 10.78. The
     * offsets differ by type, so the hitbox is taller downward for map blocks, trees and TNT and
     * narrower for fence posts.
     */
    public boolean clearLocation(float nx, float ny, int nz) 
    {
        //top left
        if (map.blocked(nx - size, ny - size, nz, map.MapBlock)) {return false;}
        //top right
        if (map.blocked(nx + size, ny - size, nz, map.MapBlock)) {return false;}
        //bottom left
        if (map.blocked(nx - size, ny + size + 0.6f, nz, map.MapBlock)) {return false;}
        //bottom right
        if (map.blocked(nx + size, ny + size + 0.5f, nz, map.MapBlock)) {return false;}
        
        //TREES
        //top left
        if (map.blocked(nx - size, ny - size, nz, map.Tree)) {return false;}
        //top right
        if (map.blocked(nx + size, ny - size, nz, map.Tree)) {return false;}
        //bottom left
        if (map.blocked(nx - size, ny + size + 0.6f, nz, map.Tree)) {return false;}
        //bottom right
        if (map.blocked(nx + size, ny + size + 0.5f, nz, map.Tree)) {return false;}
        
        //WOODEN BLOCKS
        //top left
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.WoodenBlock)) {return false;}
        //top right
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.WoodenBlock)) {return false;}
        //bottom left
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.WoodenBlock)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.WoodenBlock)) {return false;}
        
        //GLASS
        //top left
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.Glass)) {return false;}
        //top right
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.Glass)) {return false;}
        //bottom left
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.Glass)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.Glass)) {return false;}
        
        //STONE BLOCKS
        //top left
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.StoneBlock)) {return false;}
        //top right 
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.StoneBlock)) {return false;}
        //bottom left
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.StoneBlock)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.StoneBlock)) {return false;}
        
        //TNT
        //top left
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.TNT)) {return false;}
        //top right 
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.TNT)) {return false;}
        //bottom left
        if (map.blocked(nx - size - 0.15f, ny + size + .3f, nz, map.TNT)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.1f, ny + size + .3f, nz, map.TNT)) {return false;}
        
        //WOODEN DOORS
        //top left
        if (map.blocked(nx - size - 0.15f, ny - size, nz, map.WoodenDoor)) {return false;}
        //top right 
        if (map.blocked(nx + size - 0.1f, ny - size, nz, map.WoodenDoor)) {return false;}
        //bottom left
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.WoodenDoor)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.WoodenDoor)) {return false;}
        
        //FENCE POSTS
        //top left
        if (map.blocked(nx - size + 0.18f, ny - size, nz, map.FencePost)) {return false;}
        //top right 
        if (map.blocked(nx + size - 0.4f, ny - size, nz, map.FencePost)) {return false;}
        //bottom left
        if (map.blocked(nx - size + 0.18f, ny + size, nz, map.FencePost)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.4f, ny + size, nz, map.FencePost)) {return false;}
        
        //CAVE WALLS
        //top left
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.CaveWall)) {return false;}
        //top right 
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.CaveWall)) {return false;}
        //bottom left
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.CaveWall)) {return false;}
        //bottom right
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.CaveWall)) {return false;}
        
        
    // Reached only when none of the 36 corner checks found a blocking tile.
    return true;
    }
    
    /**
     * Counts pressure-pad tiles visited in wireLogic's scans; it persists across calls, so it
     * measures pads seen, not time.
     */
    int redCounter = 0;
    
    public void wireLogic()
    {
        // Inside these loops x and y are local ints that hide the sheep's position fields;
        // neighbour reads at x plus or minus 1 and y plus or minus 1 need the start and max window
        // to stay one tile inside the arrays.
        for (int x = map.startX; x < map.maxX; x++) 
        {
            for (int y = map.startY; y < map.maxY; y++) 
            {
                if(map.blockData[x][y][z] == map.RedWire || map.blockData[x][y][z] == map.WoodenDoor || map.blockData[x][y][z] == map.SpikeTrap || map.blockData[x][y][z] == map.TNT)
                {
                    // One pass in scan order: the cell at x - 1 and the one at y - 1 were already
                    // updated in this pass, so a signal crosses any distance toward higher x or y
                    // in one call but only one tile per call toward lower x or y.
                    if(map.logicData[x+1][y][z] == map.LOGIC1)
                    {
                        map.logicData[x][y][z] = map.LOGIC1;
                    }
                    else if(map.logicData[x-1][y][z] == map.LOGIC1)
                    {
                        map.logicData[x][y][z] = map.LOGIC1;
                    }
                    else if(map.logicData[x][y+1][z] == map.LOGIC1)
                    {
                        map.logicData[x][y][z] = map.LOGIC1;
                    }
                    else if(map.logicData[x][y-1][z] == map.LOGIC1)
                    {
                        map.logicData[x][y][z] = map.LOGIC1;
                    }
                    
                    
                }
            }
        }
        
        // The sheep standing on a spike trap or pressure pad switches that tile to LOGIC1; here x
        // and y are the fields again.
        if(map.blockData[(int)x][(int)y][z] == map.SpikeTrap)
        {
            if(map.logicData[(int)x][(int)y][z] == map.LOGIC0)
            {
                map.logicData[(int)x][(int)y][z] = map.LOGIC1;
            }
        }
        
        if(map.blockData[(int)x][(int)y][z] == map.WoodenPressurePad)
        {
            if(map.logicData[(int)x][(int)y][z] == map.LOGIC0)
            {
                map.logicData[(int)x][(int)y][z] = map.LOGIC1;
            }
        }
        
        // Doors are matched by id instead of reference, and when the sheep is not on a door, every
        // door on its layer is reset to LOGIC0.
        if(map.blockData[(int)x][(int)y][z] != map.WoodenDoor)
        {
            for (int x = 0; x < map.WIDTH; x++) 
            {
                for (int y = 0; y < map.HEIGHT; y++) 
                {
                    if(map.blockData[x][y][z].id == map.WoodenDoor.id)
                    {

                        map.logicData[x][y][z] = map.LOGIC0;

                    }
                }
            }
        }
        
        if(map.blockData[(int)x][(int)y][z] != map.WoodenPressurePad)
        {
            for (int x = 0; x < map.WIDTH; x++) 
            {
                for (int y = 0; y < map.HEIGHT; y++) 
                {
                    if(map.blockData[x][y][z] == map.WoodenPressurePad)
                    {
                        // Every 50th pad tile seen across calls triggers the four clearing walks
                        // below, starting from that pad.
                        redCounter ++;
                        
                        if(redCounter >= 50)
                        {
                            updateBlocksLeft(x,y);
                            updateBlocksRight(x,y);
                            updateBlocksDown(x,y);
                            updateBlocksUp(x,y);
                            redCounter = 0;
                        }

                        // Each pad is reset to LOGIC0 while the sheep is off it, so it stays
                        // LOGIC1 only while occupied.
                        map.logicData[x][y][z] = map.LOGIC0;

                    }
                }
            }
        }
        
        // Same reset for spike traps: all of them on this layer go back to LOGIC0 when the sheep
        // is not on one.
        if(map.blockData[(int)x][(int)y][z] != map.SpikeTrap)
        {
            for (int x = 0; x < map.WIDTH; x++) 
            {
                for (int y = 0; y < map.HEIGHT; y++) 
                {
                    if(map.blockData[x][y][z] == map.SpikeTrap)
                    {
                        map.logicData[x][y][z] = map.LOGIC0;
                    }
                }
            }
        }
    }
     
    /**
     * Walks RedWire tiles toward increasing x, including diagonal neighbours, setting each to
     * LOGIC0; every step moves one column, so the recursion ends, and the 5-tile margin keeps the
     * neighbour indexes inside the arrays.
     */
    public void updateBlocksRight(int x, int y)
    {
        //right
        if(x > 5 && y > 5 && x < map.WIDTH - 5 && y < map.HEIGHT - 5)
        {
            if(map.blockData[x+1][y][z] == map.RedWire)
            {
                updateBlocksRight(x+1,y);
                map.logicData[x+1][y][z] = map.LOGIC0;
            }
            if(map.blockData[x+1][y+1][z] == map.RedWire)
            {
                updateBlocksRight(x+1,y+1);
                map.logicData[x+1][y+1][z] = map.LOGIC0;
            }
            if(map.blockData[x+1][y-1][z] == map.RedWire)
            {
                updateBlocksRight(x+1,y-1);
                map.logicData[x+1][y-1][z] = map.LOGIC0;
            }
        }
    }
    
    /**
     * Walks RedWire toward increasing y, straight and diagonal, clearing each tile to LOGIC0; the
     * same 5-tile margin check stops it near the edges.
     */
    public void updateBlocksUp(int x, int y)
    {
               //up
        if(x > 5 && y > 5 && x < map.WIDTH - 5 && y < map.HEIGHT - 5)
        {
            if(map.blockData[x][y+1][z] == map.RedWire)
            {
                updateBlocksUp(x,y + 1);
                map.logicData[x][y+1][z] = map.LOGIC0;
            }
            if(map.blockData[x+1][y+1][z] == map.RedWire)
            {
                updateBlocksUp(x+1,y + 1);
                map.logicData[x+1][y+1][z] = map.LOGIC0;
            }
            if(map.blockData[x-1][y+1][z] == map.RedWire)
            {
                updateBlocksUp(x-1,y+1);
                map.logicData[x-1][y+1][z] = map.LOGIC0;
            }
        }
    }
    
    /**
     * Mirror of updateBlocksUp toward decreasing y, each step moving one row down, with the same
     * margin check.
     */
    public void updateBlocksDown(int x, int y)
    {
        //down 
        if(x > 5 && y > 5 && x < map.WIDTH - 5 && y < map.HEIGHT - 5)
        {
            if(map.blockData[x][y-1][z] == map.RedWire)
            {
                updateBlocksDown(x,y-1);
                map.logicData[x][y-1][z] = map.LOGIC0;
            }
            if(map.blockData[x-1][y-1][z] == map.RedWire)
            {
                updateBlocksDown(x-1,y-1);
                map.logicData[x-1][y-1][z] = map.LOGIC0;
            }
            if(map.blockData[x+1][y-1][z] == map.RedWire)
            {
                updateBlocksDown(x+1,y-1);
                map.logicData[x+1][y-1][z] = map.LOGIC0;
            }
        }
     }
    
   /**
    * Mirror of updateBlocksRight toward decreasing x.
    */
   public void updateBlocksLeft(int x, int y)
   {
       //left
        if(x > 5 && y > 5 && x < map.WIDTH - 5 && y < map.HEIGHT - 5)
        {
            if(map.blockData[x-1][y][z] == map.RedWire)
            {
                updateBlocksLeft(x-1,y);
                map.logicData[x-1][y][z] = map.LOGIC0;
            }
            if(map.blockData[x-1][y+1][z] == map.RedWire)
            {
                updateBlocksLeft(x-1,y+1);
                map.logicData[x-1][y+1][z] = map.LOGIC0;
            }
            if(map.blockData[x-1][y-1][z] == map.RedWire)
            {
                updateBlocksLeft(x-1,y-1);
                map.logicData[x-1][y-1][z] = map.LOGIC0;
            }
        }
        
   }
    
    /**
     * Both axes must be within 50 tiles on the same layer.
     */
    public boolean inRange(int x, int y, int z)
    {
        if(this.z == z)
        {
            // The bounds are open, so a sheep at x = 100 accepts 51 to 149 and rejects 150.
            if(x > this.x - 50 && x <this.x + 50 && y > this.y - 50 && y <this.y + 50)
            {
               return true;
            }
        }
        return false;
    }
}
