/*
 * Holds one player's position, facing, vitals and attack state, and updates them from a per-frame
 * logic call. logic turns the four movement flags into a displacement, runs stamina, respawn and
 * hunger, applies spike-trap damage, then moves only if clearLocation accepts the new point.
 * render draws the animation frame for the current facing, offset by the camera, and draws it
 * again while hurting or attacking. wireLogic sets and clears cells in the map's logicData grid
 * around the player's tile, with the updateBlocks methods walking wire runs and wireWalked
 * stopping repeat walks. Most methods read the shared map arrays at the player's truncated tile on
 * layer z.
 */
package ixriro.client.singleplayer;

import java.util.HashSet;
import java.util.Random;

public class Player {

    /**
     * Reduced in fractions by attacked and in whole steps by blockDamage and hunger; blockDamage
     * clamps it at 0, and respawn resets it to 100 once it reaches 0 or below.
     */
    double health;
    /**
     * stamina() keeps this within 0 to 1000, but attacking subtracts without clamping, so it can
     * sit below 0 until the next stamina() call.
     */
    int stamina;
    /**
     * Counts down by 1 per hunger() call; once it is 0, each call costs 1 health instead.
     */
    int hunger;

    /**
     * Doubles movement in logic and drains stamina in stamina(); cleared when stamina runs out.
     */
    boolean sprinting;
    /**
     * Also doubles movement, but no method shown here spends stamina on it.
     */
    boolean sliding;

    /**
     * Cleared at the start of each logic damage check, then set by blockDamage or attacked; render
     * reads it to draw the extra overlay.
     */
    boolean hurting;
    boolean stamRegen;

    /**
     * Half-width of the collision box in tiles; clearLocation probes the corners at plus and minus
     * this value.
     */
    private float size = 0.28f;

    /**
     * Scaled in logic by delta * 0.003, and doubled while sprinting or sliding.
     */
    float speed;
    Map map;
    /**
     * Last amount blockDamage took from health; always at least 1 when set there.
     */
    int DamageInflicted;
    /**
     * Counts blockDamage calls made while hurting; damage lands only once it passes the interval,
     * and then it resets to 0.
     */
    int damageCounter;

    Random rand = new Random();

    /**
     * Tile coordinates; render multiplies by 32 for pixels, and map lookups truncate them to array
     * indices.
     */
    float x, y;
    int z;
    /**
     * logic checks the flags in the order left, right, up, down, so when several are held the last
     * one checked wins and down takes priority.
     */
    byte direction;

    boolean left;
    boolean right;
    boolean up;
    boolean down = false;

    Images im;

    /**
     * Fractional animation index advanced 0.25 per render, so each image shows for four renders
     * before the next.
     */
    double frame = 1;

    Item firstWeapon;
    Item secondWeapon;

    /**
     * Used as the bound for Random.nextInt, so it must stay positive; drains range from 0 to
     * energyDrain - 1.
     */
    int energyDrain = 5;

    /**
     * Decremented by each respawn; nothing in this class reads it.
     */
    int lives = 5;

    /**
     * Replaced with a new Arrow at the current position on every logic call in which a direction
     * flag is held.
     */
    Arrow arrow;

    public Player(float x, float y, int z, byte direction, Images images, Map map, int health, int stamina, int hunger, float speed) {
        this.health = health;
        this.stamina = stamina;
        this.hunger = hunger;
        this.speed = speed;
        this.map = map;
        this.x = x;
        this.y = y;
        this.z = z;
        this.direction = direction;
        this.im = images;
    }

    /**
     * Screen position is tile * 32 - camera + 352, less 16 in x and 25 in y; for x = 10 and camX =
     * 320 that gives 320 - 16 - 320 + 352 = 336.
     */
    public void render(Graphics g, int camX, int camY) {
        int xp = (int) (32 * x);
        int yp = (int) (32 * y);

        // direction: 1 = left, 2 = right, 3 = up, 4 = down
        if (direction == 4) {
            // The frame advances while moving in the facing direction or attacking, and otherwise
            // returns to 0 so an idle player shows the first image; with 4 frames it runs 0, 0.25
            // through 3.75, then wraps to 0.
            if (down || rAttack || qAttack) {
                frame += 0.25;
                frame = frame % im.numFrames;
            } else
                frame = 0;
            g.drawImage(im.moveForward[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, false, 0, 0, 0, 0);
            // Draws the same frame a second time with different arguments while hurting; the
            // attack overlay below can stack on top of it.
            if (hurting)
                g.drawImage(im.moveForward[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1, 0.5f, 0.5f, 1f);
            if (rAttack || qAttack)
                g.drawImage(im.moveForward[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.5f, 0.5f, 0.1f, 1f);
        } else if (direction == 1) {
            if (left || rAttack || qAttack) {
                frame += 0.25;
                frame = frame % im.numFrames;
            } else
                frame = 0;
            g.drawImage(im.moveLeft[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, false, 0, 0, 0, 0);
            if (hurting)
                g.drawImage(im.moveLeft[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1, 0.5f, 0.5f, 1f);
            if (rAttack || qAttack)
                g.drawImage(im.moveLeft[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.5f, 0.5f, 0.1f, 1f);
        } else if (direction == 2) {
            if (right || rAttack || qAttack) {
                frame += 0.25;
                frame = frame % im.numFrames;
            } else
                frame = 0;
            g.drawImage(im.moveRight[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, false, 0, 0, 0, 0);
            if (hurting)
                g.drawImage(im.moveRight[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1, 0.5f, 0.5f, 1f);
            if (rAttack || qAttack)
                g.drawImage(im.moveRight[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.5f, 0.5f, 0.1f, 1f);
        } else if (direction == 3) {
            if (up || rAttack || qAttack) {
                frame += 0.25;
                frame = frame % im.numFrames;
            } else
                frame = 0;
            g.drawImage(im.moveUp[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, false, 0, 0, 0, 0);
            if (hurting)
                g.drawImage(im.moveUp[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 1, 0.5f, 0.5f, 1f);
            if (rAttack || qAttack)
                g.drawImage(im.moveUp[(int) frame], xp - 16 - camX + 352, yp - 25 - camY + 352, true, 0.5f, 0.5f, 0.1f, 1f);
        }
    }

    /**
     * A hit counts only on the same layer and strictly within 0.5 tiles on both axes; it removes a
     * random amount in [0, 1) and marks the player hurting.
     */
    public void attacked(float xA, float yA, int zA) {
        if ((x - 0.5 < xA && x + 0.5 > xA) && (y - 0.5 < yA && y + 0.5 > yA) && z == zA) {
            health -= rand.nextDouble();
            hurting = true;
        }
    }

    /**
     * Checks the block layer first, then the floor layer, at the truncated tile. The counter
     * advances only while hurting; with interval 2, the third hurting call deals damage and resets
     * the counter. nextInt(damage) gives 0 to damage - 1, and a 0 becomes 1, so damage 3 yields 1
     * twice as often as 2. damage must be positive.
     */
    public void blockDamage(Block BlockType, int damage, int interval) {
        if (map.blockData[(int) x][(int) y][z] == BlockType)
            hurting = true;

        else if (map.floorData[(int) x][(int) y][z] == BlockType)
            hurting = true;

        if (hurting) {
            damageCounter++;

            if (damageCounter > interval) {
                if (health > 0) {
                    Random Rand = new Random();
                    DamageInflicted = Rand.nextInt(damage);
                    if (DamageInflicted != 0)
                        health -= DamageInflicted;
                                else {
                            DamageInflicted = 1;
                            health -= DamageInflicted;
                        }
                    }
                }
            }

            // Runs after the damage step so that the same call which dealt damage restarts the
            // count.
            if (damageCounter > interval)
                damageCounter = 0;

            // Keeps health from going negative here, although respawn still treats 0 as death.
            if (health < 0)
                health = 0;
        }

    /**
     * Opposite flags cancel, so holding both left and right gives dx = 0 and no move. Sprinting is
     * tested before sliding, so holding both still doubles only once. Diagonal moves are not
     * normalised, so they cover more distance than straight ones.
     */
    public void logic(long delta) {
        float dx = 0, dy = 0;

            if (left) {
                if (!sprinting && !sliding)
                    dx -= speed;
                else if (sprinting)
                    dx -= speed * 2;
                else if (sliding)
                    dx -= speed * 2;
                direction = 1;
                // A new Arrow is built each call while the key is held, so an earlier arrow object
                // is dropped.
                arrow = new Arrow(x, y, z, (byte) 1, im.arrow);
            }
            if (right) {
                if (!sprinting && !sliding)
                    dx += speed;
                else if (sprinting)
                    dx += speed * 2;
                else if (sliding)
                    dx += speed * 2;
                direction = 2;
                arrow = new Arrow(x, y, z, (byte) 2, im.arrow);

            }
            if (up) {
                if (!sprinting && !sliding)
                    dy -= speed;
                else if (sprinting)
                    dy -= speed * 2;
                else if (sliding)
                    dy -= speed * 2;
                direction = 3;
                arrow = new Arrow(x, y, z, (byte) 3, im.arrow);
            }
            if (down) {
                if (!sprinting && !sliding)
                    dy += speed;
                else if (sprinting)
                    dy += speed * 2;
                else if (sliding)
                    dy += speed * 2;
                direction = 4;
                arrow = new Arrow(x, y, z, (byte) 4, im.arrow);
            }

        if (arrow != null)
            arrow.logic(map);
        // Stamina, respawn and hunger all run before damage and movement, so a player killed here
        // is moved to the spawn point before the move below is tried from the old offsets.
        stamina();
        respawn();
        hunger();

        // Clears any earlier hurting flag so that blockDamage sets it fresh from the current tile.
        hurting = false;

        // Spike traps deal 1 or 2 damage on every third call while the player stands on one.
        blockDamage(map.SpikeTrap, 3, 2);

        // For speed 1 and delta 16 the step is 1 * 16 * 0.003 = 0.048 tiles on each moving axis.
        if (dx != 0 || dy != 0)
            move(dx * delta * 0.003f, dy * delta * 0.003f);
        }

    /**
     * The move is all or nothing: if the target point is blocked, neither axis changes, so the
     * player does not slide along a wall.
     */
    public boolean move(float dx, float dy) {
        float nx = x + dx, ny = y + dy;

        if (clearLocation(nx, ny, z)) {
            x = nx;
            y = ny;
            return true;
        } else
            return false;
    }

    /**
     * Restores full vitals and places the player near the map centre on the surface layer; it
     * triggers on health of 0 or below.
     */
    public void respawn() {
        if (health <= 0) {
            health = 100;
            hunger = 100000;
            stamina = 1000;

            x = Map.WIDTH / 2 + 0.7f;
            y = Map.HEIGHT / 2 + 0.5f;
            z = map.SURFACE;

            lives--;
        }
    }

    /**
     * After a respawn it takes 100000 calls before starvation starts draining health.
     */
    public void hunger() {
        if (hunger > 0)
            hunger--;

        if (hunger <= 0)
            if (health > 0)
                health -= 1;
    }

    /**
     * Counts attacking calls while either attack is counting; the attack flags drop once it passes
     * 10, and the counters reset at 15.
     */
    int attackDelay = 0;

    boolean rAttack;
    boolean rAttackCounting;

    boolean qAttack;
    boolean qAttackCounting;

    /**
     * Trace: from 0, calls 1 to 10 keep rAttack, call 11 clears it, and call 15 clears the
     * counting flags and resets the delay, so a new attack can start.
     */
    public void attacking() {
        if (rAttackCounting || qAttackCounting)
            attackDelay++;

        if (attackDelay > 10) {
            rAttack = false;
            qAttack = false;
        }

        if (attackDelay >= 15) {
            rAttackCounting = false;
            qAttackCounting = false;
            attackDelay = 0;
        }

        // Drains 0 to energyDrain - 1 per call while either attack flag is set; stamina() clamps
        // the result on its next call.
        if (rAttack || qAttack)
            stamina -= rand.nextInt(energyDrain);
    }

    /**
     * Sprinting drains 0 to energyDrain - 1 per call, which is 0 to 4 by default. Reaching 0
     * clamps stamina there and stops sprinting. Regeneration is 1 per call up to 1000; sprinting
     * or rAttack blocks it, but qAttack does not.
     */
    public void stamina() {
        if (sprinting)
            stamina -= rand.nextInt(energyDrain);

        if (stamina <= 0) {
            stamina = 0;
            sprinting = false;
        }

        if (!sprinting && !rAttack) {
            if (stamina < 1000) {
                stamRegen = true;
                stamina++;
            }
        }

        if (stamina == 1000)
            stamRegen = false;
    }

    /**
     * Returns false at the first blocked probe. Each map.blocked call tests one point against one
     * block type. Each type uses its own corner offsets, so the effective footprint differs by
     * type; for MapBlock at ny = 10 the lower probes sit at 10.88 and 10.78.
     */
    public boolean clearLocation(float nx, float ny, int nz) {
        if (map.blocked(nx - size, ny - size, nz, map.MapBlock))
            return false;
        if (map.blocked(nx + size, ny - size, nz, map.MapBlock))
            return false;
        if (map.blocked(nx - size, ny + size + 0.6f, nz, map.MapBlock))
            return false;
        if (map.blocked(nx + size, ny + size + 0.5f, nz, map.MapBlock))
            return false;
        if (map.blocked(nx - size, ny - size, nz, map.Tree))
            return false;
        if (map.blocked(nx + size, ny - size, nz, map.Tree))
            return false;
        if (map.blocked(nx - size, ny + size + 0.3f, nz, map.Tree))
            return false;
        if (map.blocked(nx + size, ny + size + 0.3f, nz, map.Tree))
            return false;
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.WoodenBlock))
            return false;
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.WoodenBlock))
            return false;
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.WoodenBlock))
            return false;
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.WoodenBlock))
            return false;
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.Glass))
            return false;
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.Glass))
            return false;
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.Glass))
            return false;
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.Glass))
            return false;
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.StoneBlock))
            return false;
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.StoneBlock))
            return false;
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.StoneBlock))
            return false;
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.StoneBlock))
            return false;
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.TNT))
            return false;
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.TNT))
            return false;
        if (map.blocked(nx - size - 0.15f, ny + size + 0.3f, nz, map.TNT))
            return false;
        if (map.blocked(nx + size - 0.1f, ny + size + 0.3f, nz, map.TNT))
            return false;
        if (map.blocked(nx - size - 0.15f, ny - size, nz, map.WoodenDoor))
            return false;
        if (map.blocked(nx + size - 0.1f, ny - size, nz, map.WoodenDoor))
            return false;
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.WoodenDoor))
            return false;
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.WoodenDoor))
            return false;
        if (map.blocked(nx - size + 0.18f, ny - size, nz, map.FencePost))
            return false;
        if (map.blocked(nx + size - 0.4f, ny - size, nz, map.FencePost))
            return false;
        if (map.blocked(nx - size + 0.18f, ny + size, nz, map.FencePost))
            return false;
        if (map.blocked(nx + size - 0.4f, ny + size, nz, map.FencePost))
            return false;
        if (map.blocked(nx - size - 0.15f, ny - size - 0.15f, nz, map.CaveWall))
            return false;
        if (map.blocked(nx + size - 0.1f, ny - size - 0.15f, nz, map.CaveWall))
            return false;
        if (map.blocked(nx - size - 0.15f, ny + size, nz, map.CaveWall))
            return false;
        if (map.blocked(nx + size - 0.1f, ny + size, nz, map.CaveWall))
            return false;
        return true;
    }

    /**
     * Gates the inverter's clearing walks in wireLogic, which run only when it is at least 25.
     */
    int redCounter = 0;

    /**
     * Tile last powered by standing on a trigger block; wireLogic clears around it once the player
     * is off every trigger.
     */
    int lastPositionX, lastPositionY;

    /**
     * The cells each updateBlocks method has started from during this wireLogic call, so a ring of
     * wire is walked once and not forever.
     */
    HashSet<String> wireWalked = new HashSet<String>();

    /**
     * Three stages: power or release the tile under the player, spread power through pads, wire
     * and traps, then apply inverters. Leaving a trigger clears its cell and the four neighbours,
     * then walks the wire outwards to clear it.
     */
    public void wireLogic() {
        // Resetting the set each call lets the walks run again on the next call.
        wireWalked.clear();
        // Standing on a spike trap, pressure pad or door powers that cell once and records it as
        // the last position.
        if (map.blockData[(int) x][(int) y][z] == map.SpikeTrap)
            if (!map.logicData[(int) x][(int) y][z]) {
                map.logicData[(int) x][(int) y][z] = true;
                lastPositionX = (int) x;
                lastPositionY = (int) y;
            }
        if (map.blockData[(int) x][(int) y][z] == map.WoodenPressurePad)
            if (!map.logicData[(int) x][(int) y][z]) {
                map.logicData[(int) x][(int) y][z] = true;
                lastPositionX = (int) x;
                lastPositionY = (int) y;
            }
        if (map.blockData[(int) x][(int) y][z] == map.WoodenDoor)
            if (!map.logicData[(int) x][(int) y][z]) {
                map.logicData[(int) x][(int) y][z] = true;
                lastPositionX = (int) x;
                lastPositionY = (int) y;
            }

        // This runs on every call while the player is off all three trigger types, not only on the
        // call when the player leaves one.
        if (!(map.blockData[(int) x][(int) y][z] == map.SpikeTrap) && !(map.blockData[(int) x][(int) y][z] == map.WoodenPressurePad) && !(map.blockData[(int) x][(int) y][z] == map.WoodenDoor)) {
            map.logicData[lastPositionX][lastPositionY][z] = false;
            if (lastPositionX - 1 > 0)
                map.logicData[lastPositionX - 1][lastPositionY][z] = false;
            if (lastPositionX + 1 < Map.WIDTH)
                map.logicData[lastPositionX + 1][lastPositionY][z] = false;
            if (lastPositionY + 1 < Map.HEIGHT)
                map.logicData[lastPositionX][lastPositionY + 1][z] = false;
            if (lastPositionY - 1 > 0)
                map.logicData[lastPositionX][lastPositionY - 1][z] = false;

            updateBlocksLeft(lastPositionX, lastPositionY);
            updateBlocksRight(lastPositionX, lastPositionY);
            updateBlocksUp(lastPositionX, lastPositionY);
            updateBlocksDown(lastPositionX, lastPositionY);
        }

        // One pass in increasing x and y order, so power set at higher indices is seen later in
        // the same pass, while power set at lower indices spreads one cell per call. Neighbours
        // are indexed without bounds checks, so the scan range must stay at least one cell inside
        // the arrays.
        for (int x = map.startX; x < map.maxX; x++) {
            for (int y = map.startY; y < map.maxY; y++) {

                // A powered pad powers all four neighbours whatever block they hold.
                if (map.blockData[x][y][z] == map.WoodenPressurePad) {
                    if (map.logicData[x][y][z]) {
                        map.logicData[x + 1][y][z] = true;
                        map.logicData[x - 1][y][z] = true;
                        map.logicData[x][y + 1][z] = true;
                        map.logicData[x][y - 1][z] = true;
                    }
                }
                // Powered wire passes power only to neighbouring wire and spike traps.
                if (map.blockData[x][y][z] == map.RedWire) {
                    if (map.logicData[x][y][z]) {
                        if (map.blockData[x + 1][y][z] == map.RedWire)
                            map.logicData[x + 1][y][z] = true;
                        if (map.blockData[x - 1][y][z] == map.RedWire)
                            map.logicData[x - 1][y][z] = true;
                        if (map.blockData[x][y + 1][z] == map.RedWire)
                            map.logicData[x][y + 1][z] = true;
                        if (map.blockData[x][y - 1][z] == map.RedWire)
                            map.logicData[x][y - 1][z] = true;

                        if (map.blockData[x + 1][y][z] == map.SpikeTrap)
                            map.logicData[x + 1][y][z] = true;
                        if (map.blockData[x - 1][y][z] == map.SpikeTrap)
                            map.logicData[x - 1][y][z] = true;
                        if (map.blockData[x][y + 1][z] == map.SpikeTrap)
                            map.logicData[x][y + 1][z] = true;
                        if (map.blockData[x][y - 1][z] == map.SpikeTrap)
                            map.logicData[x][y - 1][z] = true;
                    }
                }

                // Powered traps pass power only to neighbouring traps.
                if (map.blockData[x][y][z] == map.SpikeTrap) {
                    if (map.logicData[x][y][z]) {
                        if (map.blockData[x + 1][y][z] == map.SpikeTrap)
                            map.logicData[x + 1][y][z] = true;
                        if (map.blockData[x - 1][y][z] == map.SpikeTrap)
                            map.logicData[x - 1][y][z] = true;
                        if (map.blockData[x][y + 1][z] == map.SpikeTrap)
                            map.logicData[x][y + 1][z] = true;
                        if (map.blockData[x][y - 1][z] == map.SpikeTrap)
                            map.logicData[x][y - 1][z] = true;
                    }
                }
            }
        }

        // Inverters read their input at x + 1 and drive x - 1, and read y + 1 to drive y - 1. A
        // powered input clears the output; an unpowered horizontal input that is not Air sets it.
        // The vertical branch instead sets the output whenever the output cell itself is not Air.
        for (int x = map.startX; x < map.maxX; x++) {
            for (int y = map.startY; y < map.maxY; y++) {
                if (map.blockData[x][y][z] == map.Inverter) {
                    if (map.logicData[x + 1][y][z]) {
                        map.logicData[x - 1][y][z] = false;

                        if (redCounter >= 25) {
                            updateBlocksLeft(x, y);
                            updateBlocksDown(x, y);
                            updateBlocksUp(x, y);
                        }
                    }
                    if (!map.logicData[x + 1][y][z] && map.blockData[x + 1][y][z] != map.Air)
                        map.logicData[x - 1][y][z] = true;

                    if (map.logicData[x][y + 1][z]) {
                        map.logicData[x][y - 1][z] = false;

                        if (redCounter >= 25) {
                            updateBlocksLeft(x, y);
                            updateBlocksRight(x, y);
                            updateBlocksUp(x, y);
                        }
                    } else if (map.blockData[x][y - 1][z] != map.Air)
                        map.logicData[x][y - 1][z] = true;
                }
            }
        }
    }

    /**
     * Clears a run of RedWire heading towards x+1, including the two diagonal cells. Each cell is
     * cleared after its recursive call returns, so the far end is cleared first. A cell already
     * walked from in this direction during this wireLogic call is skipped. The guard keeps x and y
     * more than 5 cells from every edge, which keeps the ±1 indexing in bounds. Recursion depth
     * grows with the length of the run.
     */
    public void updateBlocksRight(int x, int y) {// x and y are the source block
        // HashSet.add returns false for a key already present, which ends a repeat walk right
        // away.
        if (!wireWalked.add(x + " " + y + " right"))
            return;
        // Cells within 5 of an edge start no walk.
        if (x > 5 && y > 5 && x < Map.WIDTH - 5 && y < Map.HEIGHT - 5) {
            if (map.blockData[x + 1][y][z] == map.RedWire) {
                updateBlocksRight(x + 1, y);
                map.logicData[x + 1][y][z] = false;
            }
            if (map.blockData[x + 1][y + 1][z] == map.RedWire) {
                updateBlocksRight(x + 1, y + 1);
                updateBlocksUp(x + 1, y + 1);
                map.logicData[x + 1][y + 1][z] = false;
            }
            if (map.blockData[x + 1][y - 1][z] == map.RedWire) {
                updateBlocksRight(x + 1, y - 1);
                updateBlocksDown(x + 1, y - 1);
                map.logicData[x + 1][y - 1][z] = false;
            }
        }
    }

    /**
     * Same scheme as updateBlocksRight, heading towards y + 1 and turning through the diagonals at
     * x - 1 and x + 1; each cell is cleared after its recursive calls return.
     */
    public void updateBlocksUp(int x, int y) {
        if (!wireWalked.add(x + " " + y + " up"))
            return;
        if (x > 5 && y > 5 && x < Map.WIDTH - 5 && y < Map.HEIGHT - 5) {
            if (map.blockData[x][y + 1][z] == map.RedWire) {
                updateBlocksUp(x, y + 1);
                map.logicData[x][y + 1][z] = false;
            }
            if (map.blockData[x + 1][y + 1][z] == map.RedWire) {
                updateBlocksUp(x + 1, y + 1);
                updateBlocksRight(x + 1, y + 1);
                map.logicData[x + 1][y + 1][z] = false;
            }
            if (map.blockData[x - 1][y + 1][z] == map.RedWire) {
                updateBlocksUp(x - 1, y + 1);
                updateBlocksLeft(x - 1, y + 1);
                map.logicData[x - 1][y + 1][z] = false;
            }
        }
    }

    /**
     * Same scheme heading towards y - 1, with diagonals at x - 1 and x + 1 that turn right and
     * left respectively.
     */
    public void updateBlocksDown(int x, int y) {
        if (!wireWalked.add(x + " " + y + " down"))
            return;
        if (x > 5 && y > 5 && x < Map.WIDTH - 5 && y < Map.HEIGHT - 5) {
            if (map.blockData[x][y - 1][z] == map.RedWire) {
                updateBlocksDown(x, y - 1);
                map.logicData[x][y - 1][z] = false;
            }
            if (map.blockData[x - 1][y - 1][z] == map.RedWire) {
                updateBlocksDown(x - 1, y - 1);
                updateBlocksRight(x - 1, y - 1);
                map.logicData[x - 1][y - 1][z] = false;
            }
            if (map.blockData[x + 1][y - 1][z] == map.RedWire) {
                updateBlocksDown(x + 1, y - 1);
                updateBlocksLeft(x + 1, y - 1);
                map.logicData[x + 1][y - 1][z] = false;
            }
        }
    }

    /**
     * Same scheme heading towards x - 1, with diagonals at y + 1 and y - 1 that turn up and down
     * respectively.
     */
    public void updateBlocksLeft(int x, int y) {
        if (!wireWalked.add(x + " " + y + " left"))
            return;
        if (x > 5 && y > 5 && x < Map.WIDTH - 5 && y < Map.HEIGHT - 5) {
            if (map.blockData[x - 1][y][z] == map.RedWire) {
                updateBlocksLeft(x - 1, y);
                map.logicData[x - 1][y][z] = false;
            }
            if (map.blockData[x - 1][y + 1][z] == map.RedWire) {
                updateBlocksLeft(x - 1, y + 1);
                updateBlocksUp(x - 1, y + 1);
                map.logicData[x - 1][y + 1][z] = false;
            }
            if (map.blockData[x - 1][y - 1][z] == map.RedWire) {
                updateBlocksLeft(x - 1, y - 1);
                updateBlocksDown(x - 1, y - 1);
                map.logicData[x - 1][y - 1][z] = false;
            }
        }
    }

    /**
     * The int arguments are compared with the float position, so the player at x = 10.5 accepts
     * tiles 9 through 12 on that axis.
     */
    public boolean inRange(int x, int y, int z) {
        if (this.z == z) {
            // Same layer and within 2 on both axes. The comparison is strict, so a distance of
            // exactly 2 is out of range.
            if (x > this.x - 2 && x < this.x + 2 && y > this.y - 2 && y < this.y + 2) {
                return true;
            }
        }

        return false;
    }
}
