/*
 * Holds a layered tile world and draws the part of it around the player. The constructor sizes the
 * grids and turns a text string into a seed. generateMap fills the surface layer from noise and
 * random scatter, and the layers below with carved caves, pools and buried blocks, taking every
 * random choice from one Random built from that seed. The view window startX..maxX by startY..maxY
 * is clamped by scrollLogic and read by all three render methods. renderFloor draws floors and
 * most blocks, renderItems draws ground items, and renderAbove draws tree tops, open doors and
 * stacked upper layers. blocked reads the same per-cell logic state that picks door, trap, wire
 * and pad textures.
 */
package ixriro.client.singleplayer;

import java.io.Serializable;
import java.util.Random;

/*
 *	Class: 			Map  
 *		
 * 	Functions:		Map();										** Constructor **
 * 					renderFloor(Graphics, Images, Player, float, float); 3D Iso map with Scrolling
 * 					renderAbove(Graphics, Images, Player, float, float); Renders Treetops
 * 					renderItems(Graphics, Inventory, Images, int, int); Renders Items on the Ground
 *          		generateMap();								Generates the world
 *                  generatePool(int, int, int, Block);			Fills an area with Block (air or water)
 *                  scrollLogic();								Clamps the visible area to the map
 *					blocked(float, float, int, Block);			Checks if there is movement blocking
 *																logic
 *  displays images on screen and sets up blocks   
 */

public class Map implements Serializable
{
	/**
	 * WIDTH and HEIGHT are static, so every Map shares them and each constructor call overwrites
	 * them with its own size; code reading Map.WIDTH sees the most recently built map.
	 */
	public static int WIDTH = 50;
	public static int HEIGHT = 50;
	/**
	 * z runs 0..DEPTH-1; SURFACE is the ground layer, the layers below it are underground and
	 * those above it start as open air for stacking.
	 */
	static final int DEPTH = 60;
	public int SURFACE = 50;
	
	/**
	 * Names for the two states of a logicData cell. A cell at LOGIC1 never blocks in blocked and
	 * switches doors, wires and pads to their alternate textures.
	 */
	final boolean LOGIC1 = true;
	final boolean LOGIC0 = false;
	
	
	/**
	 * blockData holds the standing block at [x][y][z] and floorData holds the ground tile under
	 * it. Both store references to the shared Block instances declared below, so == against a
	 * field such as FencePost identifies a type, and a change to one instance's fields shows in
	 * every cell that holds it.
	 */
	Block blockData[][][];
	Block floorData[][][];
	/**
	 * Growth value per cell; renderFloor draws one more wheat tile for each threshold above 1 it
	 * passes, up to five.
	 */
	double farmData[][][];
	double blockDamage[][][];
	/**
	 * One item per column with no layer index, so renderItems draws it whatever layer the player
	 * is on.
	 */
	public Item itemData[][];
	
	//Generation Stuff
	double perlinData[][];
	/**
	 * Starts all false (LOGIC0), the Java default for boolean arrays.
	 */
	boolean [][][] logicData;	
	/**
	 * Being transient, it is not saved with the map and is null after loading; generateMap also
	 * sets it to null when finished.
	 */
	transient ImprovedNoise improvNoise;
	
	/**
	 * Computed during field initialisation, which runs before the constructor body assigns WIDTH
	 * and HEIGHT, so it uses the static values as they were at that moment: 100 for the defaults
	 * 50 and 50. The counts below derive from it by integer division, e.g. trees 50, Pebbles 10,
	 * Silver_Veins 12.
	 */
	int WorldSize = WIDTH + HEIGHT;

	int trees = (WorldSize/2);
	int Pebbles = (WorldSize/10);
	int Flowers = (WorldSize/3);
	int Shrooms = (WorldSize/3);
	int Skulls = (WorldSize/4);
	int Bones = (WorldSize/3);
	int Crystals = (WorldSize/3);
	int Coal_Veins = (WorldSize/5);
	int Copper_Veins = (WorldSize/5);
	int Iron_Veins = (WorldSize/4);
	int Silver_Veins = (WorldSize/8);
	int Tin_Veins = (WorldSize/6);
	int Graphite_Veins = (WorldSize/4);
	int Diamond_Veins = (WorldSize/6);
	int Fossils = (WorldSize/5);
	int Relics = (WorldSize/7);
	
	//Some of these aren't used
	
	//Terrain Blocks
	public Block Air = new Air();
	public Block Tree = new Tree();
	public Block Pebble = new Pebble();
	public Block Flower = new Flower();
	public Block Orange_Mushroom = new Orange_Mushroom();
	public Block BarrelShut = new Barrel_Shut();
	public Block FencePost = new Fencepost();
	public Block WoodenBlock = new Wooden_Block();
	public Block StoneBlock = new Stone_Block();
	public Block SpikeTrap = new Spiketrap();
	public Block CaveEntranceStone = new CaveEntranceStone();
	public Block WoodenDoor = new Wooden_Door();
	public Block CaveWall = new CaveWall();
	public Block Skull = new Skull();
	public Block Purple_Mushroom = new Purple_Mushroom();
	public Block Bone = new Bone();
	public Block Crystal = new Crystal();
	public Block Water= new Water();
	public Block Lava = new Lava();
	//Interactive Blocks
	public Block Ladder = new Ladder();
	public Block  Torch = new Torch();
	public Block Coal = new CoalOre();
	public Block Copper = new CopperOre();
	public Block Iron = new IronOre();
	public Block Silver = new SilverOre();
	public Block Tin = new TinOre();
	public Block Gold = new GoldOre();
	public Block Diamond = new Diamond();
	public Block Fossil_1_ = new Fossil_1();
	public Block Fossil_2_ = new Fossil_2();
	public Block Relic_1_ = new Relic_1();
	public Block Relic_2_ = new Relic_2();
	public Block RedWire = new Redwire();
	public Block MapBlock = new MapBlock();
	public Block WoodenPressurePad = new WoodenPressurePad();
	public Block CaveEntrance = new CaveEntrance();
	public Block Glass = new GlassBlock();
	public Block Cactus = new Cactus();
	public Block SnowyTree = new SnowyTree();
	public Block Bed = new Bed();
	public Block TNT = new TNT();
	public Block Fire  = new Fire();
	public Block Paved = new Paved();
	public Block WoodenFloor = new WoodenFloor();
	public Block Grass = new Grass();
	public Block Snow = new Snow();
	public Block Desert = new Desert();
	public Block Ice = new Ice();
	public Block Inverter = new Inverter();
	public Block Wheat = new Wheat();
	
	/**
	 * Seeded in the constructor and used for every random placement in generateMap and
	 * generatePool; java.util.Random is Serializable, so its state is saved with the map.
	 */
	Random rand;
	/**
	 * Upper bound of the id scan in the draw loops; a block whose id is outside 0..50 never
	 * matches and is skipped by the generic draws.
	 */
	public int blocks = 51;
	
	/**
	 * Visible window in tiles: start is inclusive and max exclusive in the render loops.
	 */
	public int startX, startY, maxX, maxY;
	/**
	 * Sum built in the constructor and passed to the noise generator in generateMap.
	 */
	int seed;
	
	/**
	 * Assigns the shared size first so every grid is allocated at the new WIDTH and HEIGHT, then
	 * derives the seed. data must not be null, since its length is read.
	 */
	public Map(int worldSizeX, int worldSizeY, String data)
	{
		WIDTH = worldSizeX;
		HEIGHT = worldSizeY;
		
		blockData = new Block[WIDTH][HEIGHT][DEPTH];
		floorData = new Block[WIDTH][HEIGHT][DEPTH];
		
		farmData = new double[WIDTH][HEIGHT][DEPTH];
		
		itemData = new Item[WIDTH][HEIGHT];
		
		//Special stuff
		perlinData = new double[WIDTH][HEIGHT];
		logicData = new boolean[WIDTH][HEIGHT][DEPTH];
		blockDamage = new double[WIDTH][HEIGHT][DEPTH];
		
		improvNoise = new ImprovedNoise();
		
		// For each character, step 0..24 walks letter from ':' up to 'R', and the step at which it
		// matches case-insensitively is added to seed. The characters : ; < = > ? @ add 0 to 6 and
		// the letters A to R add 7 to 24, so "ab" gives 7 + 8 = 15; digits, S to Z and other
		// characters add nothing.
		for(int i=0; i<data.length(); i++)
		{
			char letter = '9';
			char correctLetter = data.charAt(i);
			
			for(int step=0; step<25; step++)
			{
				letter++;
				
				if(Character.toLowerCase(letter)==Character.toLowerCase(correctLetter))
				{
					seed = seed + step;
					System.out.println(seed);
				}
			}
		}
		
		// When the characters add up to 0, Random is seeded unpredictably, and seed is then
		// replaced with its first int, so generateMap still has a seed for the noise.
		if(seed!=0)
			rand = new Random(seed);
		else
			rand = new Random();
		
		if(seed==0)
			seed = rand.nextInt();
	}
	
	/**
	 * Calls player.wireLogic before drawing. It returns without drawing if the window lies outside
	 * the grid, so scrollLogic has to have clamped it first. For each visible cell on the player's
	 * layer it draws the floor, the underground overlay, the block and then the per-type overlays,
	 * in that order, so later tiles cover earlier ones.
	 */
	public void renderFloor(Graphics g, Images images, Player player, float camX, float camY)
    {
		//Scrolling + Render
		player.wireLogic();		
		if(startX<0 || startY<0 || maxX>WIDTH || maxY>HEIGHT)
		{
			return;
		}
    	for (int x = startX; x < maxX; ++x)
    	{
            for (int y = startY; y < maxY; ++y)
            {	
                //Draws Floor Blocks
                for(int i=0; i<blocks; ++i) 
                {
                	// Each floor id is compared with every i below blocks, so a floor with id
                	// 0..50 is drawn exactly once; trees are excluded here.
                	if(floorData[x][y][player.z].id==i &&  floorData[x][y][player.z].id!= Tree.id )
                	{
                		g.drawWorld(images.worldTextures,
                					x,
                					y, 
                					floorData[x][y][player.z].textureX, 
                					floorData[x][y][player.z].textureY, 
                					camX, 
                					camY, 
               						false,  0,  0,  0,  0);
                		

					}
				}
                
               	// Below SURFACE every cell gets tile (23,1) drawn over its floor and under its
               	// block.
               	if(player.z<SURFACE)
               	{
               		g.drawWorld(images.worldTextures,
               				x,
               				y, 
               				23, 
               				1, 
               				camX, 
               				camY,
               				false,  0,  0,  0,  0);
               	}
                
                

                
                
                
                
                
                
                //Draws Blocks
                for(int i=0; i<blocks; ++i) 
                {
                	// The generic draw skips trees, snowy trees, doors and ladders; trees use a
                	// separate image, doors depend on their logic state and ladders depend on the
                	// layer, all handled below.
                	if(blockData[x][y][player.z].id==i && blockData[x][y][player.z].id!= Tree.id  && 
                	   blockData[x][y][player.z].id!=WoodenDoor.id && blockData[x][y][player.z].id!=Ladder.id && 
                	   blockData[x][y][player.z].id!=SnowyTree.id)
                	{
                		g.drawWorld(images.worldTextures,
                					x,
                					y, 
                					blockData[x][y][player.z].textureX, 
                					blockData[x][y][player.z].textureY, 
                					camX, 
                					camY, 
                					false,  0,  0,  0,  0);
                		
                		
					}
				}
                
                // Adds one connector tile for each neighbouring post: x+1 uses textureX-3, x-1
                // uses textureX-2, y-1 uses textureX-4 and y+1 uses textureX-1. A post with posts
                // to the east and south gets both connectors over its base tile.
                if(blockData[x][y][player.z]==FencePost)
                {
                	if(blockData[x+1][y][player.z]==FencePost)
                	{
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX-3, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                		
                	}
                	if(blockData[x-1][y][player.z]==FencePost)
                	{
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX-2, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                		
                	}
                	if(blockData[x][y-1][player.z]==FencePost)
                	{
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX-4, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                		
                	}
                	if(blockData[x][y+1][player.z]==FencePost)
                	{
                		g.drawWorld(images.worldTextures,
                				x,
               					y, 
               					blockData[x][y][player.z].textureX-1, 
               					blockData[x][y][player.z].textureY, 
               					camX, 
               					camY,
               					false,  0,  0,  0,  0);
                		
                	}
                }
                
                // A wooden block whose cell at y+1 also holds a wooden block gets textureX+1 drawn
                // over its base tile.
                if(blockData[x][y][player.z]==WoodenBlock)
                {
                	if(blockData[x][y][player.z]==WoodenBlock && blockData[x][y+1][player.z]==WoodenBlock)
                	{
                		g.drawWorld(images.worldTextures,
                					x,
                					y, 
                					blockData[x][y][player.z].textureX+1, 
                					blockData[x][y][player.z].textureY, 
                					camX, 
                					camY, 
                					false,  0,  0,  0,  0);
                	}
                	
                }
                // A bed whose cell at y-1 also holds a bed gets the tile one row down
                // (textureY+1).
                if(blockData[x][y][player.z]==Bed)
                {
                	if(blockData[x][y][player.z]==Bed && blockData[x][y-1][player.z]==Bed)
                	{
                		g.drawWorld(images.worldTextures,
                					x,
                					y, 
           							blockData[x][y][player.z].textureX, 
           							blockData[x][y][player.z].textureY+1, 
                					camX, 
                					camY, 
                					false,  0,  0,  0,  0);
                	}
                }
                
                // Same rule as wooden blocks: textureX+1 when the cell at y+1 also holds stone.
                if(blockData[x][y][player.z]==StoneBlock)
                {
                	if(blockData[x][y][player.z]==StoneBlock && blockData[x][y+1][player.z]==StoneBlock)
                	{
                		g.drawWorld(images.worldTextures, x, y, 
           					blockData[x][y][player.z].textureX+1, 
           					blockData[x][y][player.z].textureY, 
           					camX, camY,false,  0,  0,  0,  0);
					}
                }
                
                // A spike trap at LOGIC0 gets textureX-1 over its base tile; at LOGIC1 only the
                // base tile from the generic draw shows.
                if(blockData[x][y][player.z]==SpikeTrap && logicData[x][y][player.z]== LOGIC0)
                {
               		g.drawWorld(images.worldTextures,
               					x,
               					y, 
               					blockData[x][y][player.z].textureX-1, 
               					blockData[x][y][player.z].textureY, 
               					camX, 
               					camY, 
               					false,  0,  0,  0,  0);
                }
                
                // Only closed doors (LOGIC0) are drawn here; open doors are drawn by renderAbove
                // at textureX+1, so each door is drawn by exactly one of the two passes.
                if(blockData[x][y][player.z]==WoodenDoor && logicData[x][y][player.z]== LOGIC0)
                {
                	g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                }
     
                // Underground ladders use the tile to the right (textureX+1); on and above SURFACE
                // the base tile is used.
                if(blockData[x][y][player.z]==Ladder)
                {
                	if(player.z<SURFACE)
                	{
                		g.drawWorld(images.worldTextures,
                					x,
                					y, 
                					blockData[x][y][player.z].textureX+1, 
                					blockData[x][y][player.z].textureY, 
                					camX, 
                					camY, 
                					false,  0,  0,  0,  0);
                	}
                	else
                	{
                		g.drawWorld(images.worldTextures,
                					x,
                					y, 
                					blockData[x][y][player.z].textureX, 
                					blockData[x][y][player.z].textureY, 
                					camX, 
                					camY, 
                					false,  0,  0,  0,  0);
                	}
                }
               
                // A powered wire (LOGIC1) gets textureX-1 over its base tile. The block test goes
                // through player.map, while the state and the texture come from this map.
                if(player.map.blockData[x][y][player.z]==RedWire && logicData[x][y][player.z] == LOGIC1)
       	    	{
           			
       	    		g.drawWorld(images.worldTextures,
       	    					x,
       	    					y, 
       	    					blockData[x][y][player.z].textureX-1, 
       	    					blockData[x][y][player.z].textureY, 
       	    					camX, 
       	    					camY, 
       	    					false,  0,  0,  0,  0);
       	    	}
                
                // A pressed pad (LOGIC1) gets textureX+1 over its base tile.
                if(player.map.blockData[x][y][player.z]==WoodenPressurePad && logicData[x][y][player.z] == LOGIC1)
       	    	{
           			g.drawWorld(images.worldTextures,
   	    					x,
   	    					y, 
   	    					blockData[x][y][player.z].textureX+1, 
   	    					blockData[x][y][player.z].textureY, 
   	    					camX, 
   	    					camY, 
   	    					false,  0,  0,  0,  0);
       	    	}
                
                
                // The trunk is drawn as an image at a pixel position of 32 per tile minus the
                // camera plus fixed offsets; for x=10 and camX=100 that is 320-100+352-15 = 557.
                if(blockData[x][y][player.z].id==Tree.id || blockData[x][y][player.z].id==SnowyTree.id)
                {
                	g.drawImage(images.treeBottom, x*32- (int)camX+352-15,y*32- (int)camY+352, false,  0,  0,  0,  0);
                }
                
                //Farming
                if(blockData[x][y][player.z].id==Wheat.id) 
                {
                	if(farmData[x][y][player.z]>1){
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                		
                	}
                	if(farmData[x][y][player.z]>2){
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX+1, 
                				blockData[x][y][player.z].textureY,
                				camX, 
                				camY,
                				false,  0,  0,  0,  0);
                		
                	}
                	if(farmData[x][y][player.z]>3){
           
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX+2, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                	}
                	if(farmData[x][y][player.z]>4){
                		
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX+3, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                    }
                	if(farmData[x][y][player.z]>5){
                		
                		g.drawWorld(images.worldTextures,
                				x,
                				y, 
                				blockData[x][y][player.z].textureX+4, 
                				blockData[x][y][player.z].textureY, 
                				camX, 
                				camY, 
                				false,  0,  0,  0,  0);
                	}
                }
               
            }
        }
		
	}
	/**
	 * Uses the same window guard as renderFloor. It draws open doors and tree tops on the player's
	 * layer and, on the surface layer only, the stacked layers above it. Only Tree gets a top
	 * here; SnowyTree gets just the trunk from renderFloor.
	 */
	public void renderAbove(Graphics g, Images images, Player player, float camX, float camY)
    {
		//Scrolling + Render
		if(startX<0 || startY<0 || maxX>WIDTH || maxY>HEIGHT)
		{
			return;
		}
    	for (int x = startX; x < maxX; ++x)
    	{
            for (int y = startY; y < maxY; ++y)
            {	
				if(blockData[x][y][player.z]==WoodenDoor && logicData[x][y][player.z] == LOGIC1)
       	    	{
       	    		g.drawWorld(images.worldTextures,
       	    					x,
       	    					y,
       	    					blockData[x][y][player.z].textureX+1, 
       	    					blockData[x][y][player.z].textureY, 
       	    					camX, 
       	    					camY, 
       	    					false,  0,  0,  0,  0);
           	    	
       	    	}
				
				if(blockData[x][y][player.z]==Tree) //DON'T FORGET TO RENDER ABOVE!
                {
					// The top is offset -28 and -49 pixels from the tile origin; at x=10, y=5 with
					// the camera at 0 it lands at (644, 463).
					g.drawImage(images.treeTop, x*32-28 - (int)camX+352,y*32-49 - (int)camY+352, true, 1, 1, 1, 0.8f);
                }
				//Renders "Levels" after you pass the limit (top border)
				if(player.z==SURFACE)
				{
					// Checks layers z+1..z+4 (51..54 when SURFACE is 50, inside DEPTH) and draws
					// glass, stone and wooden blocks with camY raised by 10 per level, so layer
					// SURFACE+3 uses camY+30; higher levels are drawn over lower ones.
					for(int i=1; i<5; i++) 
	                {
	                	if(blockData[x][y][player.z+i]==Glass)
	                	{
	                		g.drawWorld(images.worldTextures, x, y,
	                					blockData[x][y][player.z+i].textureX, 
	                					blockData[x][y][player.z+i].textureY, 
	                					camX, camY+ (i*10), 
	                					false,  0,  0,  0,  0);
					}
						if(blockData[x][y][player.z+i]==StoneBlock)
						{
							g.drawWorld(images.worldTextures, x, y,
										blockData[x][y][player.z+i].textureX, 
										blockData[x][y][player.z+i].textureY, 
										camX, camY+ (i*10),
										false,  0,  0,  0,  0);
					}
						
					if(blockData[x][y][player.z+i]==WoodenBlock)
					{
						g.drawWorld(images.worldTextures, x, y,
										blockData[x][y][player.z+i].textureX, 
										blockData[x][y][player.z+i].textureY, 
										camX, camY+ (i*10),
										false,  0,  0,  0,  0);
					}
                    } 
	     		}
               
            }
        }
		
	}
	/**
	 * Takes integer camera values, unlike the other two render methods. Every cell in the window
	 * must hold an Item, since its id is read; a match against an id below inventory.items draws
	 * it from itemTextures.
	 */
	public void renderItems(Graphics g, Inventory inventory, Images images, int camX, int camY)
    {
		// SCROLLING
			
		if(startX<0 || startY<0 || maxX>WIDTH || maxY>HEIGHT)
		{
			return;
		}
    	for (int x = startX; x < maxX; ++x)
    	{
            for (int y = startY; y < maxY; ++y)
            {   
                //Draws Items
                for(int i=0; i<inventory.items; ++i)
                {  
                	if(i==itemData[x][y].id)
                	{
                		g.drawWorld(images.itemTextures, 
                					x,
                					y, 
                					itemData[x][y].textureX, 
                					itemData[x][y].textureY, camX, camY, 
                					false,  0,  0,  0,  0);
					}
				}
            }
		}
	}
  
  
/**
 * The order of steps matters, because later writes replace earlier ones. It sets the surface floor
 * and blocks, then the surface scatter, then fills the underground with walls before carving caves
 * and pools and burying objects. The spawn area is cleared after that and the border is placed
 * last, so nothing overwrites it.
 */
public void generateMap()
	{
		// Noise built with parameter 8 from the seed; each cell below 0.3 becomes water and any
		// other cell becomes grass.
		perlinData = improvNoise.genWhiteNoise(seed);
		perlinData = improvNoise.perlinNoise(perlinData, 8);
		
		for(int x=0; x<WIDTH; x++)
		{
			for(int y=0; y<HEIGHT; y++)
			{
				if(perlinData[x][y]<.3)
				{
					floorData[x][y][SURFACE] = Water;
					blockData[x][y][SURFACE] = Air;
				}
				else
				{
					floorData[x][y][SURFACE] = Grass;
					blockData[x][y][SURFACE] = Air;
				}
				// The layers above the surface start empty, so blocks can be stacked there.
				for(int z=SURFACE+1; z<DEPTH; z++)
				{
					blockData[x][y][z] = Air;
				}
			}
		}
		
		// Second noise field from the same seed with parameter 3: cells below 0.3 get a tree
		// unless the floor is excluded, a snow floor gets a snowy tree, and every other cell's
		// block is reset to Air.
		perlinData = improvNoise.genWhiteNoise(seed);
		perlinData = improvNoise.perlinNoise(perlinData, 3);

		
		for(int x=0; x<WIDTH; x++)
		{
			for(int y=0; y<HEIGHT; y++)
			{
				if(perlinData[x][y]<.3)
				{
					if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
							|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id){
						if(floorData[x][y][SURFACE].id==Snow.id){
							blockData[x][y][SURFACE] = SnowyTree;
						}
					}
					else
					{
						blockData[x][y][SURFACE] = Tree;
					}
				}
				else
				{
					blockData[x][y][SURFACE] = Air;
				}
			}
		}
		
		//Adds trees in a more random fashion
		for(int i=0; i<trees*12; i++)
		{
			// Makes trees*12 random picks (600 when WorldSize is 100); picks can repeat, and cells
			// on desert, snow, water or ice are left alone.
			int x = rand.nextInt(Map.WIDTH);
			int y = rand.nextInt(Map.HEIGHT);
		
			if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
					|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id){
				
			}
			else
			{
				blockData[x][y][SURFACE] = Tree;
			}
		}
		
		//Adds pebbles
		for(int i=0; i<Pebbles*5; i++)
		{
			// Pebbles*5 picks (50 by default); unlike the other scatters, pebbles may land on
			// desert.
			int x = rand.nextInt(Map.WIDTH);
			int y = rand.nextInt(Map.HEIGHT);
			
			if(floorData[x][y][SURFACE].id==Snow.id || floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
			{
				
			}
			else
			{
				blockData[x][y][SURFACE] = Pebble;	
			}
		}
		
		//flowers
		for(int i=0; i<Flowers*5; i++)
		{
			// Flowers*5 picks (165 by default); a flower replaces whatever block an earlier
			// scatter put in that cell.
			int x = rand.nextInt(Map.WIDTH);
			int y = rand.nextInt(Map.HEIGHT);
			
			if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
					|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
			{
			
			}
			else
			{
				blockData[x][y][SURFACE] = Flower;
			}
		}
		
		//Shrooms
		for(int i=0; i<Shrooms*5; i++){
			
			// Shrooms*5 picks (165 by default), placed over any earlier tree, pebble or flower in
			// the same cell.
			int x = rand.nextInt(Map.WIDTH);
			int y = rand.nextInt(Map.HEIGHT);
			
			if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
					|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
			{
			
			}
			else
			{
				blockData[x][y][SURFACE] = Orange_Mushroom;
			}
		}
		
		//Adds Caves
		//but first, make all air, cave walls
		
		for(int x=0; x<WIDTH; x++)
		{
			// Every underground cell becomes CaveWall in both grids before carving, so anything
			// not carved later stays solid.
			for(int y=0; y<HEIGHT; y++)
			{
				for(int z=0; z<SURFACE; z++)
				{
					blockData[x][y][z] = CaveWall;
					floorData[x][y][z] = CaveWall;
				}
			}
		}
		
		// For each of WorldSize*20 rounds, one random cell per underground layer is turned to Air
		// (2000 × 50 = 100000 attempts by default). A cell is skipped when the surface floor above
		// it is excluded, so ground under lakes stays wall apart from pools.
		for(int i=0; i<WorldSize*20; i++)
		{
			for(int z=0; z<SURFACE; z++)
			{
				int x = rand.nextInt(Map.WIDTH);
				int y = rand.nextInt(Map.HEIGHT);
			
				if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
						|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
				{
					
				}
				else
				{
					blockData[x][y][z] = Air;
				}
			}
		}
		
		//Carve out some Pools for mining
		for(int i=0; i<WorldSize+75; i++){
		// WorldSize+75 air pools per underground layer (175 by default). These ignore the surface
		// floor check and change blockData only, so the floor stays CaveWall.
		for(int z=0; z<(SURFACE); z++){
			generatePool(rand.nextInt(WIDTH), rand.nextInt(HEIGHT), z, Air);
		}
	}
		
		//Add some water pools for fun
		for(int i=0; i<(WorldSize/5); i++){
			// WorldSize/5 water pools per underground layer (20 by default), cut after the air
			// pools and so able to replace them.
			for(int z=0; z<(SURFACE); z++){
				generatePool(rand.nextInt(WIDTH), rand.nextInt(HEIGHT), z, Water);
			}
		}
		
		// Shrooms purple mushrooms per underground layer (33 by default), each at a fresh random
		// cell checked against the surface floor above it.
		for(int i=0; i<Shrooms; i++)
		{
			for(int z=0; z<SURFACE; z++)
			{
				int x = rand.nextInt(Map.WIDTH);
				int y = rand.nextInt(Map.HEIGHT);
				
				if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
						|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
				{
				
				}
				else
				{
					blockData[x][y][z] = Purple_Mushroom;	
				}
			}
		}
		
		//Skulls
		for(int i=0; i<Skulls; i++)
		{
			// Skulls per underground layer (25 by default), placed like the purple mushrooms.
			for(int z=0; z<SURFACE; z++)
			{
				int x = rand.nextInt(Map.WIDTH);
				int y = rand.nextInt(Map.HEIGHT);
				
				if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
						|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
				{
				
				}
				else
				{
					blockData[x][y][z] = Skull;	
				}
			}
		}
		
		//Bones
		for(int i=0; i<Bones; i++)
		{
			// Unlike the other buried objects, x and y are picked once per round, so each of the
			// Bones rounds fills a whole column of underground layers with bone.
			int x = rand.nextInt(Map.WIDTH);
			int y = rand.nextInt(Map.HEIGHT);
			
			for(int z=0; z<SURFACE; z++)
			{
				if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
						|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
				{
				
				}
				else
				{
					blockData[x][y][z] = Bone;	
				}
			}
		}
		
		//Crystals
		for(int i=0; i<Crystals; i++)
		{
			// Only layers 0..SURFACE-21 get crystals (0..29 by default), Crystals per layer.
			for(int z=0; z<((SURFACE-20)); z++)
			{
				int x = rand.nextInt(Map.WIDTH);
				int y = rand.nextInt(Map.HEIGHT);
				
				if(floorData[x][y][SURFACE].id==Desert.id || floorData[x][y][SURFACE].id==Snow.id 
						|| floorData[x][y][SURFACE].id==Water.id || floorData[x][y][SURFACE].id==Ice.id )
				{
				
				}
				else
				{
					blockData[x][y][z] = Crystal;	
				}
			}
		}
		
		//Need some cave entrances too
		blockData[rand.nextInt(WIDTH)][rand.nextInt(HEIGHT)][SURFACE] = CaveEntranceStone;
		// Three random surface cells, which may repeat or land on water; an entrance placed on an
		// edge row or column is replaced by the border below.
		blockData[rand.nextInt(WIDTH)][rand.nextInt(HEIGHT)][SURFACE] = CaveEntranceStone;
		blockData[rand.nextInt(WIDTH)][rand.nextInt(HEIGHT)][SURFACE] = CaveEntranceStone;
		
		//make an open area so we can move
		blockData[WIDTH/2][HEIGHT/2][SURFACE] = Air;
		// Clears a plus shape centred on (WIDTH/2, HEIGHT/2), which is (25,25) and its four
		// neighbours on a 50×50 map, giving Air on Paved floor over any tree or water placed
		// earlier.
		blockData[(WIDTH/2)+1][HEIGHT/2][SURFACE] = Air;
		blockData[(WIDTH/2)-1][HEIGHT/2][SURFACE] = Air;
		blockData[(WIDTH/2)][(HEIGHT/2)-1][SURFACE] = Air;
		blockData[(WIDTH/2)][(HEIGHT/2)+1][SURFACE] = Air;
		floorData[WIDTH/2][HEIGHT/2][SURFACE] = Paved;
		floorData[(WIDTH/2)+1][HEIGHT/2][SURFACE] = Paved;
		floorData[(WIDTH/2)-1][HEIGHT/2][SURFACE] = Paved;
		floorData[(WIDTH/2)][(HEIGHT/2)-1][SURFACE] = Paved;
		floorData[(WIDTH/2)][(HEIGHT/2)+1][SURFACE] = Paved;
		
		//Border every layer of the map with MapBlocks
		for(int z=0; z<DEPTH; z++)
		{
			for(int i=0; i<WIDTH; i++)
			{
				// Rows y=0 and y=HEIGHT-1 on every layer, including those above the surface.
				blockData[i][0][z] = MapBlock;
				blockData[i][HEIGHT-1][z] = MapBlock;
			}
		}
		
		for(int z=0; z<DEPTH; z++)
		{
			for(int i=0; i<HEIGHT; i++)
			{
				// Columns x=0 and x=WIDTH-2 on every layer; for WIDTH 50 these are columns 0 and
				// 48, and this loop does not set column 49.
				blockData[0][i][z] = MapBlock;
				blockData[WIDTH-2][i][z] = MapBlock;
			}
		}
		//These should not be called again.
		perlinData = null;
		improvNoise = null;
		System.out.println("Map Generation Complete.");
	}
	
	//Scatters BlockType randomly around (x, y) on layer z
	public void generatePool(int x, int y, int z, Block BlockType){
	       
        // rand is the map's own Random, so the pool shapes follow the map seed like the pool
        // centres.
        // The offsets reach at most 2 in each direction. With x < WIDTH-2 that gives x+2 ≤
        // WIDTH-1, so every write stays inside the grid.
        if(x>3 && x<(WIDTH-2) && y>3 && y<(HEIGHT-2)){
              
            // A centre with x or y of 3 or less, or within 2 of the far edge, writes nothing; the
            // caller has already drawn that centre from rand either way.
            for(int round=1; round<7; round++){
                for(int i=1; i<4; i++){
                    // rand.nextInt(i) yields 0..i-1, so sizes i=1, 2 and 3 reach 0, 1 and 2 cells
                    // out, and i=1 always hits the centre row or column. 6 rounds × 3 sizes × 8
                    // writes gives 144 writes, all inside the 5×5 square around (x,y); a centre of
                    // (10,10) covers 8..12 on both axes.
                    blockData[x+rand.nextInt(i)][y+rand.nextInt(i)][z] = BlockType;
                    blockData[x-rand.nextInt(i)][y+rand.nextInt(i)][z] = BlockType;
                    blockData[x][y+rand.nextInt(i)][z] = BlockType;
                    blockData[x+rand.nextInt(i)][y-rand.nextInt(i)][z] = BlockType;
                    blockData[x+rand.nextInt(i)][y][z] = BlockType;
                    blockData[x-rand.nextInt(i)][y-rand.nextInt(i)][z] = BlockType;
                    blockData[x][y-rand.nextInt(i)][z] = BlockType;
                    blockData[x-rand.nextInt(i)][y+rand.nextInt(i)][z] = BlockType;
                }
            }
        }
    }
	
	/**
	 * Clamps the window in place; the render methods rely on it before they draw.
	 */
	public void scrollLogic()
	{
		// startX and startY are at least 1 after this step.
		if(startY<1){ startY = 1; }
		if(startX<1){  startX = 1; }
		
		// A short window is widened to a minimum size: maxY below 26 becomes 24 (so 25 also
		// becomes 24), and maxX below 29 becomes 28.
		if(maxY<26){ maxY = 24; }
		if(maxX<29){ maxX = 28; }
		
		// These upper clamps run after the lower ones and win. For WIDTH 50 startX is at most 23
		// and for HEIGHT 50 startY is at most 30; if WIDTH is below 28, startX ends below 1 and
		// the render methods return without drawing.
		if(startX>WIDTH-27){ startX = WIDTH-27; }
		if(startY>HEIGHT-20){ startY = HEIGHT-20; }
		
		// Only a max beyond the size is reduced, to WIDTH-1 or HEIGHT-1; a max equal to the size
		// is kept.
		if(maxX>WIDTH){  maxX = WIDTH-1; }
		if(maxY>HEIGHT){  maxY = HEIGHT-1; }
	
	}
	/**
	 * The coordinates are truncated by the int cast, so 3.7 reads cell 3. A cell at LOGIC0 blocks
	 * only when it holds the very instance passed as blocktype (reference comparison); a cell at
	 * LOGIC1 never blocks, e.g. an open door.
	 */
	public boolean blocked(float x, float y, int z,Block blocktype)
	{
		//Logic Gates
		if(logicData[(int) x][(int) y][z] == LOGIC0)
		{
			if( blockData[(int) x][(int) y][z] == blocktype)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(logicData[(int) x][(int) y][z] == LOGIC1)
		{
			
			return false;
				
		
		}
		return false;
	}
}
