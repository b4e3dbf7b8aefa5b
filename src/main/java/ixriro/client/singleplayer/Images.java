/*
 * Loads PNG images from classpath resources into Slick textures, kept in package-visible fields
 * that other classes read directly. Because TextureLoader creates OpenGL textures, init must run
 * while a GL context is current and before any field is read. Each animation direction gets an
 * array of numFrames frames. Player and sheep frame files are numbered 1 to 12 in the order
 * forward, left, right, up. Any field init does not assign keeps its Java default of null.
 */
package ixriro.client.singleplayer;

import java.io.IOException;

import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;
import org.newdawn.slick.util.ResourceLoader;

public class Images
{
	/**
	 * A separate texture object loaded from the same file as moveForward[0].
	 */
	Texture player;
	Texture worldTextures;
	Texture itemTextures;
	Texture treeTop;
	Texture treeBottom;
	Texture playerGUI;
	Texture inventorySlot;
	Texture rightClickMenu;
	Texture lighting;
	Texture sheepSheet;
	Texture arrow;
	Texture snowTreeTop;
	/**
	 * init never assigns this field, so it stays null.
	 */
	Texture snowTreeBottom;
	
	/**
	 * The arrays below are sized from this value when the object is built. init writes indices 0
	 * to 2 directly, so a smaller value makes init throw ArrayIndexOutOfBoundsException and a
	 * larger one leaves the extra slots null.
	 */
	int numFrames = 3;
	
	Texture moveForward[] = new Texture[numFrames];
	Texture moveLeft[] = new Texture[numFrames];
	Texture moveRight[] = new Texture[numFrames];
	Texture moveUp[] = new Texture[numFrames];
	
	Texture moveSheepForward[] = new Texture[numFrames];
	Texture moveSheepLeft[] = new Texture[numFrames];
	Texture moveSheepRight[] = new Texture[numFrames];
	Texture moveSheepUp[] = new Texture[numFrames];
	
	/**
	 * init never fills the zombie arrays, so every element stays null.
	 */
	Texture moveZombieForward[] = new Texture[numFrames];
	Texture moveZombieLeft[] = new Texture[numFrames];
	Texture moveZombieRight[] = new Texture[numFrames];
	Texture moveZombieUp[] = new Texture[numFrames];
	
	Texture weaponSlot;
	
	/**
	 * Each call opens a resource stream and creates a new texture for each assigned field,
	 * replacing the earlier references. If any load throws IOException, init stops, so every field
	 * later in the sequence keeps its previous value (null on the first call).
	 */
	public void init() throws IOException
	{
		// Files player_1 to player_3 give the forward frames, and each later direction takes the
		// next three numbers.
		moveForward[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_1.png"));
		moveForward[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_2.png"));
		moveForward[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_3.png"));
		
		moveLeft[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_4.png"));
		moveLeft[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_5.png"));
		moveLeft[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_6.png"));
		
		moveRight[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_7.png"));
		moveRight[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_8.png"));
		moveRight[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_9.png"));
		
		moveUp[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_10.png"));
		moveUp[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_11.png"));
		moveUp[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_12.png"));
		
		//sheep
		moveSheepForward[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_1.png"));
		moveSheepForward[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_2.png"));
		moveSheepForward[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_3.png"));
		
		moveSheepLeft[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_4.png"));
		moveSheepLeft[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_5.png"));
		moveSheepLeft[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_6.png"));
		
		moveSheepRight[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_7.png"));
		moveSheepRight[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_8.png"));
		moveSheepRight[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_9.png"));
		
		moveSheepUp[0] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_10.png"));
		moveSheepUp[1] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_11.png"));
		moveSheepUp[2] = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheep/sheep_12.png"));
		
		// Loads player_1.png a second time as its own texture.
		player = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/player/player_1.png"));
		weaponSlot = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/weaponSlot.png"));
		// A single sheep sprite sheet, kept apart from the per-frame sheep arrays.
		sheepSheet = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/sheepSheet.png"));
		// Both sheets are loaded whole, and cells are picked at draw time by texture coordinates.
		worldTextures = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/world/textures.png"));
		itemTextures = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/world/items.png"));
		treeTop = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/world/Tree_Top.png"));
		treeBottom = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/world/Tree_Stump.png"));
		// Only the top of the snow tree is loaded here.
		snowTreeTop = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/world/snowTreeTop.png"));
		
		arrow = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/entities/arrow.png"));
		
		playerGUI = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/playerGUI.png"));
		
		inventorySlot = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/inventorySlot.png"));
		rightClickMenu = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/rightClick.png"));
		// Last load in the sequence, so any earlier IOException leaves this field unset.
		lighting = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/Lighting.png"));
	}
}
