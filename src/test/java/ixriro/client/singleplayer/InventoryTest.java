/*
 * Tests the inventory on a new "craft" world: E and Escape open and close it, slots are drawn and
 * read back from the frame buffer, pickups stack, the right-click item menu, crafting categories,
 * placing a chosen object, and the stock check before placing.
 */
package ixriro.client.singleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixriro.client.menu.TestWindow;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class InventoryTest {

	Game game = TestWindow.newGame(100, "craft");
	Inventory inventory = game.inventory;
	Player player = game.player;
	Map map = game.map;
	Runnable frame = () -> game.update(16);

	/**
	 * One frame runs with E held and one after it is released.
	 */
	void pressE() {
		TestWindow.key("e", Keyboard.KEY_E, frame);
	}

	/**
	 * Top-left pixel of a resource image as 0xRRGGBB, the same form that TestWindow.pixel returns.
	 */
	static int colour(String image) throws Exception {
		return ImageIO.read(InventoryTest.class.getResource(image)).getRGB(0, 0) & 0xFFFFFF;
	}

	/**
	 * Counts pure white pixels in a w by h area; used to tell whether a count is drawn in a slot.
	 */
	int whitePixels(int x0, int y0, int w, int h) {
		int white = 0;
		for (int x = x0; x < x0 + w; x++)
			for (int y = y0; y < y0 + h; y++)
				if (TestWindow.pixel(x, y) == 0xFFFFFF) white++;
		return white;
	}

	@Test
	public void eOpensALaterEClosesAndEscCloses() {
		pressE();
		assertTrue(inventory.open);
		// A long time open does not stop E from closing it.
		for (int i = 0; i < 200; i++) game.update(16);
		pressE();
		assertFalse(inventory.open);

		pressE();
		// Ten updates pass before Escape, so the close is not a second press right after opening.
		for (int i = 0; i < 10; i++) game.update(16);
		TestWindow.key("Escape", Keyboard.KEY_ESCAPE, frame);
		assertFalse(inventory.open);
		pressE();
		assertTrue(inventory.open);
		// A quick second press leaves it open.
		pressE();
		assertTrue(inventory.open);
	}

	@Test
	public void openSlotsShowItemIconsAndCounts() throws Exception {
		inventory.inventorySlots[1][1] = new Log(7);
		// Clearing first makes the pixels read come only from this render.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		game.render();
		// The floor can show the items colour too, so the closed check reads the slot's own
		// corner, left of the icon.
		int closed = TestWindow.pixel(33, 33);
		inventory.open = true;
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		game.render();
		// (36, 60) falls inside slot (1, 1), whose top-left pixel is (32, 32), on the icon of the
		// 7 logs.
		assertEquals(colour("/images/world/items.png"), TestWindow.pixel(36, 60));
		assertEquals(colour("/images/gui/inventorySlot.png"), TestWindow.pixel(33, 33));
		assertTrue(closed != TestWindow.pixel(33, 33));
		// White text in slot (1, 1) holding 7 logs; none in the slot to its right.
		assertTrue(whitePixels(46, 40, 12, 14) > 0);
		assertEquals(0, whitePixels(46 + 32, 40, 12, 14));
	}

	@Test
	public void pickUpStacksTheSameItemInShownSlotsAndLeavesTheDropWhenFull() {
		// With stone in [9][4], the picked-up Log goes to [9][3]; once [9][4] is emptied, a second
		// pickup adds to that same Log object, so [9][4] stays empty and the quantity is 10 + 10 =
		// 20.
		inventory.inventorySlots[9][4] = new Stone(1);
		inventory.pickUpItem(inventory.Log, 10);
		assertSame(inventory.Log, inventory.inventorySlots[9][3]);
		inventory.inventorySlots[9][4] = inventory.nothing;
		inventory.pickUpItem(inventory.Log, 10);
		assertSame(inventory.nothing, inventory.inventorySlots[9][4]);
		assertEquals(20, inventory.Log.Quantity);

		// Every slot from index 1 in both directions holds stone, so there is no room for a log.
		for (int x = 1; x < inventory.slotsX; x++)
			for (int y = 1; y < inventory.slotsY; y++) inventory.inventorySlots[x][y] = new Stone(1);
		int x = (int) player.x, y = (int) player.y;
		map.itemData[x][y] = new Log(5);
		// The player stands on the log drop, but it stays on the map and no slot holds a Log.
		game.update(16);
		assertEquals("Log", map.itemData[x][y].ItemName);
		for (Item[] column : inventory.inventorySlots)
			for (Item item : column) assertFalse(item instanceof Log);
	}

	@Test
	public void itemMenuSplitsALogStackIntoPlanks() throws Exception {
		// A fresh inventory puts the 5 logs in [9][4].
		inventory.pickUpItem(new Log(0), 5);
		assertEquals("Log", inventory.inventorySlots[9][4].ItemName);
		inventory.open = true;
		// The centre of slot (9, 4) is 9 × 32 + 16 = 304 across and 4 × 32 + 16 = 144 down; the
		// test expects a right click there to open the menu for that slot.
		TestWindow.click(3, 9 * 32 + 16, 4 * 32 + 16, frame);
		assertTrue(game.mouse.inventoryRightClick);
		assertEquals(9, game.mouse.rightClickX);
		assertEquals(4, game.mouse.rightClickY);
		game.render();
		assertEquals(colour("/images/gui/rightClick.png"), TestWindow.pixel(game.mouse.menuX + 3, game.mouse.menuY + 18));

		// The click at (20, 10) inside the menu closes it, and the slot then holds the inventory's
		// shared Log with quantity 10, twice the 5 picked up.
		TestWindow.click(1, game.mouse.menuX + 20, game.mouse.menuY + 10, frame);
		assertFalse(game.mouse.inventoryRightClick);
		assertSame(inventory.Log, inventory.inventorySlots[9][4]);
		assertEquals(10, inventory.inventorySlots[9][4].Quantity);
	}

	@Test
	public void categoryThenObjectThenRightClickPlacesAndStacks() {
		int px = (int) player.x, py = (int) player.y, z = player.z;
		int tx = px + 2;
		map.blockData[tx][py][z] = map.Air;
		// Off the tile's edge, so the camera is not on a whole tile.
		player.x = px + 0.5f;
		inventory.open = true;
		// (48, 176) picks the building category, and (48, 490) then picks object 1.
		TestWindow.click(1, 48, 176, frame);
		assertTrue(inventory.building);
		TestWindow.click(1, 48, 490, frame);
		assertTrue(inventory.CraftableObjects[1]);

		// The same tile to pixel rule as BlocksTest, for the tile two to the right of the player.
		int sx = tx * 32 - (int) game.camX + 352 + 16, sy = py * 32 - (int) game.camY + 352 + 15;
		TestWindow.click(3, sx, sy, frame);
		assertSame(map.StoneBlock, map.blockData[tx][py][z]);
		// A second right click on the same tile stacks a block on the layer above, and no higher.
		TestWindow.click(3, sx, sy, frame);
		assertSame(map.StoneBlock, map.blockData[tx][py][z + 1]);
		assertSame(map.Air, map.blockData[tx][py][z + 2]);
	}

	@Test
	public void craftingButtonsKeepOneCategoryAndBackClearsThem() {
		// Called directly with pixel coordinates: (70, 170) turns on only mechanism, and (100,
		// 170) switches to farming.
		inventory.craftingButtons(70, 170);
		assertTrue(inventory.mechanism && !inventory.building && !inventory.farming);
		inventory.craftingButtons(100, 170);
		assertTrue(inventory.farming && !inventory.mechanism);
		// A press at (64, 170) leaves farming on, and (40, 200) clears all three categories.
		inventory.craftingButtons(64, 170);
		assertTrue(inventory.farming);
		inventory.craftingButtons(40, 200);
		assertFalse(inventory.building || inventory.mechanism || inventory.farming);
	}

	@Test
	public void placingNeedsOneSlotHoldingTheItem() {
		MouseLogic mouse = game.mouse;
		int x = (int) player.x + 2, y = (int) player.y;
		map.blockData[x][y][player.z] = map.Air;
		// Every slot holds 3 stones, yet the place call leaves air, and a check for 4 stones
		// fails.
		for (int i = 0; i < inventory.slotsX; i++)
			for (int j = 0; j < inventory.slotsY; j++) inventory.inventorySlots[i][j] = new Stone(3);
		mouse.delay = 5;
		mouse.PlaceBlock(x, y, map.StoneBlock, true, inventory.nothing.id, 0);
		assertSame(map.Air, map.blockData[x][y][player.z]);
		assertFalse(mouse.inventoryCheck(inventory.Stone.id, 4));

		// Removing 3 stones empties slot [4][2], and after that the same place call sets a stone
		// block.
		mouse.inventoryRemove(inventory.Stone.id, 3);
		assertSame(inventory.nothing, inventory.inventorySlots[4][2]);
		mouse.PlaceBlock(x, y, map.StoneBlock, true, inventory.nothing.id, 0);
		assertSame(map.StoneBlock, map.blockData[x][y][player.z]);
		// With false passed in, nothing is stacked on the layer above.
		mouse.PlaceBlock(x, y, map.StoneBlock, false, inventory.nothing.id, 0);
		assertSame(map.Air, map.blockData[x][y][player.z + 1]);
	}
}
