/*
 * Holds a grid of item slots and a three-category crafting menu, and draws both only while open is
 * set. init must run first: it fills every slot with a NoItem and loads the tab textures, and
 * render and pickUpItem dereference both without null checks. Only slots with x and y from 1 up
 * are drawn or filled, so row and column 0 always keep their NoItem. A click on a tab in
 * craftingButtons sets that category flag and clears the others, a click on the back arrow clears
 * all three, and render reads those flags to pick the highlighted tab, the row of craftable icons
 * and the hover labels. pickUpItem stacks items into slots by object identity.
 */
package ixriro.client.singleplayer;

import java.io.IOException;

import org.newdawn.slick.Color;
import org.newdawn.slick.Font;
import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;
import org.newdawn.slick.util.ResourceLoader;

public class Inventory
{

	/**
	 * Array size; the loops in render and pickUpItem start at 1, so 9 by 4 = 36 slots are usable,
	 * drawn at pixels x*32, y*32 (32 to 288 across, 32 to 128 down).
	 */
	int slotsX = 10, slotsY = 5; //Inven
	Item[][] inventorySlots = new Item[slotsX][slotsY];
	boolean open;
	int timeOpen;

	/**
	 * render draws a slot's texture only when its id is below this, so ids 0 to 5 get an icon
	 * while higher ids show just the quantity.
	 */
	int items = 6; //items in game

	/**
	 * Its id is the empty-slot marker that render and pickUpItem compare against.
	 */
	NoItem nothing = new NoItem();
	Log Log = new Log(0);
	Stone Stone = new Stone(0);
	Iron Iron = new Iron(0);
	PebbleItem Pebble = new PebbleItem(0);
	FlowerItem Flower = new FlowerItem(0);

	//Crafting list
	//Building
	public boolean building;
	/**
	 * The category numbers are cumulative offsets of 15, giving 15, 30 and 45; farmingNumber then
	 * sizes the arrays below.
	 */
	public int buildingNumber = 15;

	//Mechanism
	public boolean mechanism;
	public int mechanismNumber = buildingNumber + 15;

	//Farming
	public boolean farming;
	public int farmingNumber = mechanismNumber + 15;

	Texture buildingImage, mechanismImage, farmingImage, backImage;

	/**
	 * Tab hit boxes are 32 by 32 from these corners, side by side at y 160 to 192, with the back
	 * arrow directly under the building tab.
	 */
	int buildingX = 32, buildingY = 160;
	int mechanismX = 64, mechanismY = 160;
	int farmingX = 96, farmingY = 160;
	int backX = 32, backY = 192;

	/**
	 * 45 entries; CraftableObjectX fills indexes 1 to 14, 15 to 28 and 30 to 32, and the rest stay
	 * 0.
	 */
	int amountOfObjects = farmingNumber;
	int CraftableObjectX[] = new int[amountOfObjects];
	boolean CraftableObjects[] = new boolean[amountOfObjects];

	public void init() throws IOException
	{

		// Every slot gets its own NoItem, row and column 0 included, so slot [0][0] holds a NoItem
		// that pickUpItem uses as its starting comparison.
		for(int x=0; x<slotsX; x++)
		{
			for(int y=0; y<slotsY; y++)
			{
				inventorySlots[x][y]=new NoItem();
			}
		}

		// Each category restarts at x 32 in 32-pixel steps: index i maps to 32*i for building,
		// 32*(i-14) for mechanism and 32*(i-29) for farming, so the three rows share screen
		// positions and only the flags tell them apart.
		CraftableObjectX[1] = 32;
		CraftableObjectX[2] = 64;
		CraftableObjectX[3] = 96;
		CraftableObjectX[4] = 128;
		CraftableObjectX[5] = 160;
		CraftableObjectX[6] = 192;
		CraftableObjectX[7] = 224;
		CraftableObjectX[8] = 256;
		CraftableObjectX[9] = 288;
		CraftableObjectX[10] = 320;
		CraftableObjectX[11] = 352;
		CraftableObjectX[12] = 384;
		CraftableObjectX[13] = 416;
		CraftableObjectX[14] = 448;

		CraftableObjectX[15] = 32;
		CraftableObjectX[16] = 64;
		CraftableObjectX[17] = 96;
		CraftableObjectX[18] = 128;
		CraftableObjectX[19] = 160;
		CraftableObjectX[20] = 192;
		CraftableObjectX[21] = 224;
		CraftableObjectX[22] = 256;
		CraftableObjectX[23] = 288;
		CraftableObjectX[24] = 320;
		CraftableObjectX[25] = 352;
		CraftableObjectX[26] = 384;
		CraftableObjectX[27] = 416;
		CraftableObjectX[28] = 448;

		CraftableObjectX[30] = 32;
		CraftableObjectX[31] = 64;
		CraftableObjectX[32] = 96;

		// Texture loading can throw IOException, which init passes on to its caller.
		buildingImage = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/Blocks.png"));
		mechanismImage = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/Functional.png"));
		farmingImage = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/Functional.png"));
		backImage = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/gui/backArrow.png"));

	}

	public void render(Graphics g, Images im, Font font, Map map, int mouseOverX, int mouseOverY)
	{

		// With open false nothing at all is drawn.
		if(open)
		{
			for(int x=1; x<slotsX; x++)
			{
				for(int y=1; y<slotsY; y++)
				{
					g.drawImage(im.inventorySlot, x*32, y*32, false, 0, 0, 0, 0);

					for(int i=0; i<items; i++)
					{
						// The i loop only tests whether the slot's id lies in 0 to items-1; the
						// texture cell itself comes from the slot's item.
						if(i == inventorySlots[x][y].id)
						{
							g.draw32Texture(im.itemTextures, x*32+2, y*32+1, inventorySlots[x][y].textureX, inventorySlots[x][y].textureY, false, 0, 0, 0, 0);
						}
						if(inventorySlots[x][y].id != nothing.id)
						{
							font.drawString(x*32+14, y*32+8, ""+inventorySlots[x][y].Quantity, Color.white);
						}

					}
				}
			}

			// The three tests choose which tab is drawn with the false, 0 arguments instead of the
			// 0.7F ones: with building set only the second test holds, with mechanism only the
			// third, with farming only the first. With no flag set all three hold and the tabs are
			// drawn over each other, the third block's calls last.
			if (!building && ! mechanism)
			{
				g.drawImage(buildingImage, buildingX, buildingY, true, 1, 1, 1, 0.7F);
				g.drawImage(mechanismImage, mechanismX, mechanismY, true, 1, 1, 1, 0.7F);
				g.drawImage(farmingImage, farmingX, farmingY, false, 0, 0, 0, 0);
			}
			if (!mechanism && !farming)
			{
				g.drawImage(mechanismImage, mechanismX, mechanismY, true, 1, 1, 1, 0.7F);
				g.drawImage(farmingImage, farmingX, farmingY, true, 1, 1, 1, 0.7F);
				g.drawImage(buildingImage, buildingX, buildingY, false, 0, 0, 0, 0);
			}
			if (!building && !farming)
			{
				g.drawImage(buildingImage, buildingX, buildingY, true, 1, 1, 1, 0.7F);
				g.drawImage(farmingImage, farmingX, farmingY, true, 1, 1, 1, 0.7F);
				g.drawImage(mechanismImage, mechanismX, mechanismY, false, 0, 0, 0, 0);
			}
			if (building || mechanism || farming)
			{
				g.drawImage(backImage, backX, backY, false, 0, 0, 0, 0);
			}

			//Render Building Objects
			if (building)
			{
				// Icons sit on one row at y 480; building shows indexes 1 to 8, mechanism 15 to 19
				// and farming 30 to 32.
				g.draw32Texture(im.worldTextures, CraftableObjectX[1], 480, map.StoneBlock.textureX, map.StoneBlock.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[2], 480, map.WoodenBlock.textureX, map.WoodenBlock.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[3], 480, map.Paved.textureX, map.Paved.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[4], 480, map.WoodenFloor.textureX, map.WoodenFloor.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[5], 480, map.Glass.textureX, map.Glass.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[6], 480, map.Torch.textureX, map.Torch.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[7], 480, map.FencePost.textureX, map.FencePost.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[8], 480, map.WoodenDoor.textureX, map.WoodenDoor.textureY, false, 0, 0, 0, 0);
			}
			//Render Mechanism Objects
			if (mechanism)
			{
				g.draw32Texture(im.worldTextures, CraftableObjectX[15], 480, map.RedWire.textureX, map.RedWire.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[16], 480, map.WoodenPressurePad.textureX, map.WoodenPressurePad.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[17], 480, map.SpikeTrap.textureX, map.SpikeTrap.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[18], 480, map.Inverter.textureX, map.Inverter.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[19], 480, map.Ladder.textureX, map.Ladder.textureY, false, 0, 0, 0, 0);
			}
			//Render Farming Objects
			if (farming)
			{
				g.draw32Texture(im.worldTextures, CraftableObjectX[30], 480, map.Wheat.textureX, map.Wheat.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[31], 480, map.Bed.textureX, map.Bed.textureY, false, 0, 0, 0, 0);
				g.draw32Texture(im.worldTextures, CraftableObjectX[32], 480, map.TNT.textureX, map.TNT.textureY, false, 0, 0, 0, 0);
			}


			// Hover test: x strictly inside the icon's 32 pixels and y anywhere below 480, with no
			// lower limit. Example: mouse at (70, 490) with building set gives 64 < 70 < 96,
			// matching CraftableObjectX[2], so the WoodenBlock name is drawn on the rightClickMenu
			// image 20 pixels above the cursor.
			if (building)
			{
				if (mouseOverX > CraftableObjectX[1] && mouseOverX < (CraftableObjectX[1] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.StoneBlock.name);
				}
				if (mouseOverX > CraftableObjectX[2] && mouseOverX < (CraftableObjectX[2] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.WoodenBlock.name);
				}
				if (mouseOverX > CraftableObjectX[3] && mouseOverX < (CraftableObjectX[3] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Paved.name);
				}
				if (mouseOverX > CraftableObjectX[4] && mouseOverX < (CraftableObjectX[4] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.WoodenFloor.name);
				}
				if (mouseOverX > CraftableObjectX[5] && mouseOverX < (CraftableObjectX[5] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Glass.name);
				}
				if (mouseOverX > CraftableObjectX[6] && mouseOverX < (CraftableObjectX[6] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Torch.name);
				}
				if (mouseOverX > CraftableObjectX[7] && mouseOverX < (CraftableObjectX[7] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.FencePost.name);
				}
				if (mouseOverX > CraftableObjectX[8] && mouseOverX < (CraftableObjectX[8] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.WoodenDoor.name);
				}
			}

			if (mechanism)
			{
				if (mouseOverX > CraftableObjectX[15] && mouseOverX < (CraftableObjectX[15] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.RedWire.name);
				}
				if (mouseOverX > CraftableObjectX[16] && mouseOverX < (CraftableObjectX[16] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.WoodenPressurePad.name);
				}
				if (mouseOverX > CraftableObjectX[17] && mouseOverX < (CraftableObjectX[17] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.SpikeTrap.name);
				}
				if (mouseOverX > CraftableObjectX[18] && mouseOverX < (CraftableObjectX[18] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Inverter.name);
				}
				if (mouseOverX > CraftableObjectX[19] && mouseOverX < (CraftableObjectX[19] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Ladder.name);
				}
			}

			if (farming)
			{
				if (mouseOverX > CraftableObjectX[30] && mouseOverX < (CraftableObjectX[30] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Wheat.name);
				}
				if (mouseOverX > CraftableObjectX[31] && mouseOverX < (CraftableObjectX[31] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.Bed.name);
				}
				if (mouseOverX > CraftableObjectX[32] && mouseOverX < (CraftableObjectX[32] + 32) && mouseOverY > 480)
				{
					g.drawImage(im.rightClickMenu, mouseOverX, (mouseOverY-20), false, 0, 0, 0, 0);
					font.drawString(mouseOverX+5, (mouseOverY-20), map.TNT.name);
				}
			}
		}
	}

	/**
	 * Bounds are strict, so a click on a shared edge such as x 64 at y 170 hits neither building
	 * nor mechanism. The boxes do not overlap, so at most one branch runs per click; a click
	 * outside all of them leaves the flags unchanged, and open is not checked here.
	 */
	public void craftingButtons( float x, float y)
	{

		if (x > buildingX && x < (buildingX + 32) && y > buildingY && y < (buildingY + 32))
		{
			building = true;
			mechanism = false;
			farming = false;
		}
		if (x > mechanismX && x < (mechanismX + 32) && y > mechanismY && y < (mechanismY + 32))
		{
			mechanism = true;
			building = false;
			farming = false;
		}
		if (x > farmingX && x < (farmingX + 32) && y > farmingY && y < (farmingY + 32))
		{
			farming = true;
			building = false;
			mechanism = false;
		}
		if (x > backX && x < (backX + 32) && y > backY && y < (backY + 32))
		{
			building = false;
			mechanism = false;
			farming = false;

		}


	}

	/**
	 * Scans the slots render draws, x outer and y inner. A slot matches an existing stack only
	 * when it holds the same object (==) and its Quantity is under 100; it matches as free space
	 * when its id is 0. Each match overwrites nx and ny, so the last qualifying slot wins, but once
	 * a stack is found no free slot replaces it. If nothing qualifies, nothing is picked up and
	 * false is returned.
	 */
	public boolean pickUpItem(Item item, int Quantity)
	{
		// 0 doubles as the not-found value, since the loops never pick column 0; slot [0][0] holds
		// a NoItem, so the != item test below passes until a stack is found.
		int nx = 0;
		int ny = 0;
		for(int x=1; x<slotsX; x++)
		{
			for(int y=1; y<slotsY; y++)
			{
				if(inventorySlots[x][y] == item && inventorySlots[x][y].Quantity < 100)
				{
					nx = x;
					ny = y;
					continue;
				}
				else if(inventorySlots[x][y].id == nothing.id && inventorySlots[nx][ny] != item)
				{
					nx = x;
					ny = y;
					continue;
				}
			}
		}

		if(nx == 0)
			return false;

		// The slot keeps a reference to the caller's object, and Quantity is added to that same
		// object; the under-100 test ran before the add, so a stack at 99 taking 10 ends at 109.
		// Example: an object with Quantity 0 picked up with 3 lands in a free slot at 3; the same
		// object picked up with 2 matches by == and becomes 5.
		inventorySlots[nx][ny] = item;
		inventorySlots[nx][ny].Quantity += Quantity;
		return true;
	}
}
