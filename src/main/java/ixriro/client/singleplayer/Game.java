/*
 * Runs one single-player session: init builds the map, player, inventory, particle pool, creatures
 * and cow, then update and render are called in turn, one per tick and one per frame. update reads
 * input, moves everything and stores the camera position (camX, camY) and the visible tile window
 * (map.startX..maxX, map.startY..maxY). render, lighting and explosion read those shared values to
 * turn tile coordinates into screen pixels, so they show the state left by the last update. The
 * whole scene is drawn back to front, so each later draw call covers the earlier ones.
 */
package ixriro.client.singleplayer;

import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.TrueTypeFont;

public class Game {
    Graphics g = new Graphics();
    public Images im = new Images();
    Map map;
    int musicCounter;
    byte random;
    EntityHandler entityHandle = new EntityHandler();

    Font awtFont = new Font("DialogInput", Font.PLAIN, 12);
    private TrueTypeFont font;                                  //this is for font

    GUI GUI;
    Player player;
    Cow cow;
    /**
     * Camera position in pixels, set in update from the player's tile position times 32 plus the
     * shake offset. Screen x of a tile is x*32 - camX + 352.
     */
    float camX, camY;
    MouseLogic mouse;

    Inventory inventory = new Inventory();

    DateFormat dateFormat = new SimpleDateFormat("dd_MM_yyyy-HH-mm-ss");
    Date date = new Date();

    Random Rand = new Random();
    Time time = new Time();

    //Particle stuff
    int maxParticles = 200;
    /**
     * Reused pool of maxParticles particles. init fills every slot, so explosion and render never
     * meet a null entry.
     */
    Particle[] particles = new Particle[maxParticles];
    /**
     * Screen-space centre of the current blast. It stays 0 until the first explosion sets it.
     */
    int emitterX, emitterY;
    Random rand = new Random();
    /**
     * True while the current blast's particles are in flight. It is cleared when any particle's
     * life runs out, so the next explosion call reseeds the pool.
     */
    boolean explodeOnce;

    /**
     * Order matters: the map must be generated before the Player and creatures that take it, and
     * item tiles must exist before update reads them.
     */
    public void init(int worldSizeX, int worldSizeY, String data) {
        //game states all start from here

        map = new Map(worldSizeX, worldSizeY, data);
        mouse = new MouseLogic();

        font = new TrueTypeFont(awtFont, false);
        GUI = new GUI(font);
        
        map.generateMap();

        // Puts the player near the map centre, offset by 0.7 and 0.5 of a tile, on the map's
        // SURFACE layer.
        player = new Player(Map.WIDTH / 2 + 0.7f, Map.HEIGHT / 2 + 0.5f, map.SURFACE, (byte) 4, im, map, 100, 1000, 100000, 0.7f);

        try {
            // A load failure is only printed, and the game goes on with whatever init set up.
            inventory.init();
        } catch (IOException e) {
        	e.printStackTrace();
        }

        //make instances for every item so that when player logic is acted upon,
        //it wont make a mass of errors on the class constructor
        for (int x = 0; x < Map.WIDTH; x++) for (int y = 0; y < Map.HEIGHT; y++) map.itemData[x][y] = new NoItem();

        for (int i = 0; i < maxParticles; i++) {
            particles[i] = new Particle(emitterX, emitterY, 100, 360);
        }
        // The handler needs the map before randomSpotFinder can pick a spot. randomSpotFinder
        // leaves randomX/randomY for the Cow constructor below.
        entityHandle.init(map, im);

        entityHandle.randomSpotFinder();
        cow = new Cow(entityHandle.randomX, entityHandle.randomY, map.SURFACE, (byte) 4, im, im.player, map, 100, 1000, 400, 0.3f);
    }

    public void render() {
        map.renderFloor(g, im, player, camX, camY);
        map.renderItems(g, inventory, im, (int) camX, (int) camY);
        player.render(g, (int) camX, (int) camY);
        if (player.arrow != null) player.arrow.render(g, camX, camY);
        // The cow is drawn only when it is on the player's layer.
        if (cow.z == player.z) cow.render(g, (int) camX, (int) camY);
        entityHandle.renderCreatures(g, (int) camX, (int) camY, mouse.hoverX, mouse.hoverY, player, font);
        map.renderAbove(g, im, player, camX, camY);
        // Darkness goes on after the world layers and before the GUI, so the cursor box, inventory
        // and weapon slots stay unshaded.
        lighting(map.Torch, g, time.alpha);

        //Particles and explosion logic
        if (map.startX >= 0 && map.startY >= 0 && map.maxX <= Map.WIDTH && map.maxY <= Map.HEIGHT) {
            for (int x = map.startX; x < map.maxX; x++) {
                for (int y = map.startY; y < map.maxY; y++) {

                    // Damage above 700 turns the tile to Air and resets its counter. This runs
                    // here in render, only for tiles inside the window on the player's layer.
                    if (map.blockDamage[x][y][player.z] > 700) {                     //block is broken
                        map.blockData[x][y][player.z] = map.Air;
                        map.blockDamage[x][y][player.z] = 0;
                    }
                    // explosion runs again every frame while the tile stays TNT with its logic
                    // flag set. explosion itself turns the tile to Air when a particle expires.
                    if (map.blockData[x][y][player.z] == map.TNT && map.logicData[x][y][player.z] == map.LOGIC1) {
                        explosion(x, y);
                    }
                }
            }
        }

        // Translucent 32x32 box centred on the cursor, hence the 16-pixel offset.
        g.fillRect(mouse.hoverX - 16, mouse.hoverY - 16, 32, 32, true, 0.0f, 0.0f, 0.0f, 0.3f);

        // Crack overlays pile up at each 10 ticks of breaking, and each later sprite draws over
        // the one before. With a timer of 35, sprites 28, 29 and 30 are drawn, and 30 is on top.
        if (mouse.blockBreakingTimer > 10)
            g.drawWorld(im.worldTextures, mouse.tileX, mouse.tileY, 28, 32, camX, camY, false, 0.0f, 0.0f, 0.0f, 0.0f);
        if (mouse.blockBreakingTimer > 20)
            g.drawWorld(im.worldTextures, mouse.tileX, mouse.tileY, 29, 32, camX, camY, false, 0.0f, 0.0f, 0.0f, 0.0f);
        if (mouse.blockBreakingTimer > 30)
            g.drawWorld(im.worldTextures, mouse.tileX, mouse.tileY, 30, 32, camX, camY, false, 0.0f, 0.0f, 0.0f, 0.0f);
        if (mouse.blockBreakingTimer > 40)
            g.drawWorld(im.worldTextures, mouse.tileX, mouse.tileY, 31, 32, camX, camY, false, 0.0f, 0.0f, 0.0f, 0.0f);
        if (mouse.blockBreakingTimer > 50)
            g.drawWorld(im.worldTextures, mouse.tileX, mouse.tileY, 32, 32, camX, camY, false, 0.0f, 0.0f, 0.0f, 0.0f);
        if (mouse.blockBreakingTimer > 60)
            g.drawWorld(im.worldTextures, mouse.tileX, mouse.tileY, 33, 32, camX, camY, false, 0.0f, 0.0f, 0.0f, 0.0f);

        GUI.player(g, im, player, mouse.hoverX, mouse.hoverY);
        inventory.render(g, im, font, map, mouse.mouseOverX, mouse.mouseOverY);
        if (mouse.inventoryRightClick) GUI.inventoryRightClickMenu(inventory, im, mouse.menuX, mouse.menuY, mouse.rightClickX, mouse.rightClickY, mouse.mouseOverX, mouse.mouseOverY, player.z);

        //selectable weapons
        if (mouse.hoverX > 700 && mouse.hoverX < 760 && mouse.hoverY > 500 && mouse.hoverY < 560)
            g.drawImage(im.weaponSlot, 700, 500, true, 1, 1, 1, 1); else g.drawImage(im.weaponSlot, 700, 500, true, 1, 1, 1, 0.5f);
        if (player.rAttack) g.drawImage(im.weaponSlot, 700, 500, true, 1, 1, 1, 1);

        // The Q slot's active image is drawn before its hover/dim image, so the dim draw lands on
        // top of it.
        if (player.qAttack) g.drawImage(im.weaponSlot, 630, 500, true, 1, 1, 1, 1);
        if (mouse.hoverX > 630 && mouse.hoverX < 690 && mouse.hoverY > 500 && mouse.hoverY < 560)
            g.drawImage(im.weaponSlot, 630, 500, true, 1, 1, 1, 1); else g.drawImage(im.weaponSlot, 630, 500, true, 1, 1, 1, 0.5f);
    }

    /**
     * Called every frame for each armed TNT tile. The first call puts the emitter at the tile's
     * screen centre: with x=50 and camX=1600, 1600-1600+352+16 gives 368. It also reseeds all
     * particles with 7 as the third argument, instead of the 100 used elsewhere.
     */
    public void explosion(int x, int y) {

        if (!explodeOnce) {
            emitterX = (x * 32 - (int) camX + 352);
            emitterY = (y * 32 - (int) camY + 352);
            emitterX += 16;
            emitterY += 16;
            for (int i = 0; i < maxParticles; i++) {
                particles[i] = new Particle(emitterX, emitterY, 7, 360);
            }
            explodeOnce = true;
        }

        for (int i = 0; i < maxParticles; i++) {
            particles[i].move();
            // Each particle that expires in this frame repeats the effects below: creature damage,
            // clearing the tile and logic flag, and a player hit if in range.
            if (particles[i].life >= particles[i].maxLife) {
                particles[i] = new Particle(emitterX, emitterY, 100, 360);
                entityHandle.explosion(map, 2, x, y, player.z);

                map.blockData[x][y][player.z] = map.Air;
                map.logicData[x][y][player.z] = false;            //reset logic on remaining blockdata

                if (player.inRange(x, y, player.z)) {
                    System.out.println(player.health);
                    player.health -= 0.1;
                    System.out.println(player.health);
                }

                // Lets the next armed TNT call reseed the pool at its own position.
                explodeOnce = false;
            }
        }
        // Truncation means each call that leaves a fraction costs a whole point: 100 - 0.1 = 99.9
        // becomes 99.
        player.health = (int) player.health;

        for (int i = 0; i < maxParticles; i++) particles[i].render(g);
    }

    /**
     * Fixed offsets added to the camera on every update.
     */
    int screenShakeX = 10, screenShakeY = 10;

    public void update(int delta) {

        // Running out of lives rebuilds the terrain from a fresh noise source, respawns creatures
        // and restores 5 lives. The player's position is left unchanged.
        if (player.lives == 0) {
        	//resets world
        	
        	map.perlinData = new double[Map.WIDTH][Map.HEIGHT];
            map.improvNoise = new ImprovedNoise();
            map.generateMap();
            
            entityHandle.spawnZombies(im);
            entityHandle.init(map, im);
            player.lives = 5;
        }

        //spawns all the zombies once, after the first night flag is cleared
        if (!entityHandle.firstNight && !entityHandle.zombiesSpawned) {
            entityHandle.spawnZombies(im);
            entityHandle.zombiesSpawned = true;
        }

        player.logic(delta);
        player.attacking();
        // Every zombie slot gets the attacked call on any update where attackDelay has reached 20.
        for (int i = 0; i < entityHandle.maxZombies; i++) {
        	//zombie gets hurt once the attack delay reaches 20
            if (player.attackDelay >= 20)
                entityHandle.zombies[i].attacked(player.x, player.y, player.z);
        }

        // Mouse logic sees the camera from the previous update, because the camera is recomputed
        // below.
        mouse.logic(map, inventory, camX, camY, player);
        keyboard();

        // The visible window runs from x-13 up to, but not including, x+16, and from y-12 up to,
        // but not including, y+10. With the player at x=50 that is columns 37 to 65. render and
        // lighting loop over this window.
        map.startX = (int) player.x - 13;
        map.startY = (int) player.y - 12;
        map.maxX = (int) player.x + 16;
        map.maxY = (int) player.y + 10;

        //camera and survival mouse related actions
        camX = player.x * 32 + screenShakeX;
        camY = player.y * 32 + screenShakeY;
        if (camX < 432) camX = 432;
        if (camY < 464) camY = 464;
        if (camX > (Map.WIDTH - 16) * 32) camX = ((Map.WIDTH - 16) * 32);
        if (camY > (Map.HEIGHT - 9) * 32) camY = ((Map.HEIGHT - 9) * 32);

        map.scrollLogic();
        entityHandle.creaturesAttacking(player);
        entityHandle.moveCreatures(delta, player.x, player.y, player.z);
        cow.moveCreature(delta, player.x, player.y, player.z);
        // Counts updates while the inventory is open. keyboard closes it with E only once this
        // passes 3.
        if (inventory.open) inventory.timeOpen++;
        mouse.breakBlocks();

        //picks up items the player is standing on
        if (map.itemData[(int) player.x][(int) player.y].id == inventory.Log.id) {
            if (inventory.pickUpItem(new Log(0), map.itemData[(int) player.x][(int) player.y].Quantity))
                map.itemData[(int) player.x][(int) player.y] = new NoItem();                           //item has been picked up, deleting in world
        }
        if (map.itemData[(int) player.x][(int) player.y].id == inventory.Stone.id) {
            if (inventory.pickUpItem(new Stone(0), map.itemData[(int) player.x][(int) player.y].Quantity))
                map.itemData[(int) player.x][(int) player.y] = new NoItem();
        }
        if (map.itemData[(int) player.x][(int) player.y].id == inventory.Pebble.id) {
            if (inventory.pickUpItem(new PebbleItem(0), map.itemData[(int) player.x][(int) player.y].Quantity))
                map.itemData[(int) player.x][(int) player.y] = new NoItem();
        }
       
        // Advances the clock whose alpha lighting uses as the night darkness.
        time.logic();

    }

    /**
     * Saves the displayed frame as a PNG named after the current time, down to the second. Two
     * shots taken within the same second share one file name.
     */
    public void screenshot() {
        File file = new File("screenshots");
        file.mkdirs();
        date = new Date();
        System.out.println(dateFormat.format(date));
        // Reads the front buffer, which is the frame currently on screen, not the one being drawn.
        GL11.glReadBuffer(GL11.GL_FRONT);
        int width = Display.getDisplayMode().getWidth();
        int height = Display.getDisplayMode().getHeight();
        int bpp = 4; // Assuming a 32-bit display with a byte each for red, green, blue, and alpha.
        ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * bpp);
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);

        String format = "PNG";

        String fileLocation = "screenshots/" + dateFormat.format(date) + ".png";
        file = new File(fileLocation);

        // An RGB image drops the alpha read from OpenGL, and each pixel is written with alpha
        // forced to 0xFF.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Pixels are packed row by row from the bottom-left. With width 800, pixel (3,2)
                // starts at (3 + 1600) * 4 = 6412.
                int i = (x + (width * y)) * bpp;
                int r = buffer.get(i) & 0xFF;
                int g = buffer.get(i + 1) & 0xFF;
                int b = buffer.get(i + 2) & 0xFF;
                // bytes are signed, so & 0xFF makes them positive again; rows are flipped vertically
                image.setRGB(x, height - (y + 1), (0xFF << 24) | (r << 16) | (g << 8) | b);
            }
        }

        try {
            // A write failure is printed and the screenshot is lost.
            ImageIO.write(image, format, file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Drains all queued key events for this tick. Presses set movement and sprint flags and
     * releases clear them, but the R and Q attack flags set here are not cleared on release.
     */
    public void keyboard() {
        while (Keyboard.next()) {
            if (Keyboard.getEventKeyState()) {

                if (Keyboard.getEventKey() == Keyboard.KEY_W) player.up = true;
                if (Keyboard.getEventKey() == Keyboard.KEY_A) player.left = true;
                if (Keyboard.getEventKey() == Keyboard.KEY_D) player.right = true;
                if (Keyboard.getEventKey() == Keyboard.KEY_S) player.down = true;
                if (Keyboard.getEventKey() == Keyboard.KEY_ESCAPE) {
                    inventory.open = false;
                    inventory.timeOpen = 0;
                }
                // Space on a ladder moves the player one layer down when that tile's farmData is
                // 2, and one layer up otherwise.
                if (Keyboard.getEventKey() == Keyboard.KEY_SPACE) {
                    if (map.blockData[(int) player.x][(int) player.y][player.z] == map.Ladder) {
                        if (map.farmData[(int) player.x][(int) player.y][player.z] == 2) {
                            player.z--;
                        } else {
                            player.z++;
                        }
                    }
                }
                // Sprinting can start only while stamina is not regenerating.
                if (Keyboard.getEventKey() == Keyboard.KEY_LSHIFT && !player.stamRegen)
                    player.sprinting = true;

                // E opens the inventory, and a later E closes it once it has been open for more
                // than 3 updates.
                if (Keyboard.getEventKey() == Keyboard.KEY_E) {
                    inventory.open = true;
                    if (inventory.timeOpen > 3) {
                        inventory.open = false;
                        inventory.timeOpen = 0;
                    }
                }
                if (Keyboard.getEventKey() == Keyboard.KEY_R) {
                    player.rAttackCounting = true;
                    player.rAttack = true;
                }
                if (Keyboard.getEventKey() == Keyboard.KEY_Q) {
                    player.qAttackCounting = true;
                    player.qAttack = true;
                }
                if (Keyboard.getEventKey() == Keyboard.KEY_F1) screenshot();


            } else {

                if (Keyboard.getEventKey() == Keyboard.KEY_W) player.up = false;
                if (Keyboard.getEventKey() == Keyboard.KEY_S) player.down = false;
                if (Keyboard.getEventKey() == Keyboard.KEY_A) player.left = false;
                if (Keyboard.getEventKey() == Keyboard.KEY_D) player.right = false;
                if (Keyboard.getEventKey() == Keyboard.KEY_LSHIFT) player.sprinting = false;
            }
        }
    }


    /**
     * Shades each tile in the window with up to three stacked black layers of the given alpha. A
     * tile with no light block or Fire in itself or its four direct neighbours gets one layer. If
     * its diagonals are also clear it gets a second, and if the tiles two steps away in a straight
     * line are also clear it gets a third. Tiles touching a light get one layer with a tiny alpha
     * bump.
     */
    public void lighting(Block block, Graphics g2d, float alpha) {

        //array bounds checker
        if (map.startX >= 0 && map.startY >= 0 && map.maxX <= Map.WIDTH && map.maxY <= Map.HEIGHT) {
            for (int x = map.startX; x < map.maxX; x++) {
                for (int y = map.startY; y < map.maxY; y++) {
                    //lighting code
                    if (x > 1 && y > 2 && x < Map.WIDTH - 2 && y < Map.HEIGHT - 2) {

                        //full dark
                        if (map.blockData[x][y][player.z] != block &&
                                map.blockData[x][y][player.z] != map.Fire &&
                                map.blockData[x + 1][y][player.z] != block &&
                                map.blockData[x + 1][y][player.z] != map.Fire &&
                                map.blockData[x - 1][y][player.z] != block &&
                                map.blockData[x - 1][y][player.z] != map.Fire &&
                                map.blockData[x][y + 1][player.z] != block &&
                                map.blockData[x][y + 1][player.z] != map.Fire &&
                                map.blockData[x][y - 1][player.z] != block &&
                                map.blockData[x][y - 1][player.z] != map.Fire
                                ) {
                            // Tile to screen pixels, as in explosion: x*32 - camX + 352.
                            g2d.fillRect(x * 32 - (int) camX + 352, ((y * 32) - (int) camY + 352), 32, 32, true, 0, 0, 0, alpha);

                            //1 block from light
                            if (map.blockData[x + 1][y + 1][player.z] != block
                                    && map.blockData[x + 1][y + 1][player.z] != map.Fire
                                    && map.blockData[x - 1][y - 1][player.z] != block
                                    && map.blockData[x - 1][y - 1][player.z] != map.Fire
                                    && map.blockData[x - 1][y + 1][player.z] != block
                                    && map.blockData[x - 1][y + 1][player.z] != map.Fire
                                    && map.blockData[x + 1][y - 1][player.z] != block
                                    && map.blockData[x + 1][y - 1][player.z] != map.Fire
                                    ) {
                                g2d.fillRect(x * 32 - (int) camX + 352, ((y * 32) - (int) camY + 352), 32, 32, true, 0, 0, 0, alpha);

                                //2 blocks from light
                                if (map.blockData[x + 2][y][player.z] != block
                                        && map.blockData[x + 2][y][player.z] != map.Fire
                                        && map.blockData[x - 2][y][player.z] != block
                                        && map.blockData[x - 2][y][player.z] != map.Fire
                                        && map.blockData[x][y + 2][player.z] != block
                                        && map.blockData[x][y + 2][player.z] != map.Fire
                                        && map.blockData[x][y - 2][player.z] != block
                                        && map.blockData[x][y - 2][player.z] != map.Fire
                                        ) {
                                    g2d.fillRect(x * 32 - (int) camX + 352, ((y * 32) - (int) camY + 352), 32, 32, true, 0, 0, 0, alpha);
                                }
                            }
                        } else {
                            g2d.fillRect(x * 32 - (int) camX + 352, ((y * 32) - (int) camY + 352), 32, 32, true, 0, 0, 0, alpha + 0.00001f);
                        }
                    }
                }
            }

        }
    }
}
