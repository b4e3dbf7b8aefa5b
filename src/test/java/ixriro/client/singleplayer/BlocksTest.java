/*
 * Tests block breaking, drops and their pickup, pressure pads powering wire, traps, doors, an
 * inverter and TNT, and ladders, on a quiet world from Games.cleared. Power is read from logicData
 * after game.render calls.
 */
package ixriro.client.singleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixriro.client.menu.TestWindow;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class BlocksTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets its own world.
	 */
	Game game = Games.cleared("blocks");
	Player player = game.player;
	Map map = game.map;
	MouseLogic mouse = game.mouse;
	int px = (int) player.x, py = (int) player.y, z = player.z;

	{
		// Off the tile's edge, so the camera is not on a whole tile.
		player.x = px + 0.5f;
		game.update(16);
	}

	/**
	 * Pixel near the middle of a tile: 32 pixels per tile, minus the camera, plus the same fixed
	 * offsets that InventoryTest uses.
	 */
	int screenX(int tileX) {
		return tileX * 32 - (int) game.camX + 352 + 16;
	}

	int screenY(int tileY) {
		return tileY * 32 - (int) game.camY + 352 + 15;
	}

	/**
	 * Passed as the click frame, so the button stays held for n updates.
	 */
	void updates(int n) {
		for (int i = 0; i < n; i++) game.update(16);
	}

	@Test
	public void holdingTheLeftButtonBreaksAndWalkingOverTheDropPicksItUp() {
		// Ten held updates break a flower.
		map.blockData[px + 2][py][z] = map.Flower;
		TestWindow.click(1, screenX(px + 2), screenY(py), () -> updates(10));
		assertSame(map.Air, map.blockData[px + 2][py][z]);

		// A tree needs sixty held updates and leaves a drop of 5 logs on the item layer.
		map.blockData[px + 2][py][z] = map.Tree;
		TestWindow.click(1, screenX(px + 2), screenY(py), () -> updates(60));
		assertSame(map.Air, map.blockData[px + 2][py][z]);
		assertEquals("Log", map.itemData[px + 2][py].ItemName);

		// Walk right until the player's tile reaches the drop; the drop's id becomes 0 and the
		// logs add up to 5 across all slots.
		player.right = true;
		for (int i = 0; i < 100 && (int) player.x < px + 2; i++) game.update(16);
		assertEquals(0, map.itemData[px + 2][py].id);
		int logs = 0;
		for (Item[] column : game.inventory.inventorySlots)
			for (Item item : column) if (item.id == game.inventory.Log.id) logs += item.Quantity;
		assertEquals(5, logs);
	}

	@Test
	public void softBlocksGoAfterTenTicksTheRestAfterSixty() {
		// drops and amounts line up with hard, one entry per block; the inverter leaves an empty
		// name and quantity 0.
		Block[] soft = {map.RedWire, map.Flower, map.WoodenPressurePad, map.Torch, map.Orange_Mushroom, map.Purple_Mushroom, map.Skull, map.Bone, map.Glass, map.TNT};
		Block[] hard = {map.Tree, map.Pebble, map.StoneBlock, map.CaveWall, map.Ladder, map.Inverter};
		String[] drops = {"Log", "Pebble", "Stone", "Stone", "Log", ""};
		int[] amounts = {5, 2, 1, 5, 5, 0};
		// breakBlocks is called directly on the chosen tile, without clicks; the timer is switched
		// on and reset for each block so no count carries over.
		mouse.tileY = py + 2;
		for (int i = 0; i < soft.length; i++) {
			mouse.tileX = px - 3 + i;
			map.blockData[mouse.tileX][py + 2][z] = soft[i];
			mouse.timer = true;
			mouse.blockBreakingTimer = 0;
			for (int t = 0; t < 10; t++) mouse.breakBlocks();
			assertSame(soft[i].name, map.Air, map.blockData[mouse.tileX][py + 2][z]);
		}
		for (int i = 0; i < hard.length; i++) {
			int x = px - 3 + i;
			mouse.tileX = x;
			map.blockData[x][py + 2][z] = hard[i];
			mouse.timer = true;
			mouse.blockBreakingTimer = 0;
			for (int t = 0; t < 10; t++) mouse.breakBlocks();
			assertSame(hard[i].name, hard[i], map.blockData[x][py + 2][z]);
			for (int t = 10; t < 60; t++) mouse.breakBlocks();
			assertSame(hard[i].name, map.Air, map.blockData[x][py + 2][z]);
			assertEquals(drops[i], map.itemData[x][py + 2].ItemName);
			assertEquals(amounts[i], map.itemData[x][py + 2].Quantity);
			// A finished block may leave the count at 60, so it is reset before the next one.
			mouse.blockBreakingTimer = 0;
		}
		// A stone block stacked above the surface is broken from below.
		map.blockData[px][py + 3][z + 2] = map.StoneBlock;
		// The block is two layers above the surface and is still broken when the tile is targeted.
		mouse.tileX = px;
		mouse.tileY = py + 3;
		mouse.timer = true;
		for (int t = 0; t < 60; t++) mouse.breakBlocks();
		assertSame(map.Air, map.blockData[px][py + 3][z + 2]);
	}

	@Test
	public void padsPowerWireAndTrapsDoorsOpenAndSteppingOffUnpowers() {
		// The player stands on the pad; after a render all five cells, pad, three wires and trap,
		// are expected to be powered.
		map.blockData[px][py][z] = map.WoodenPressurePad;
		for (int x = px + 1; x < px + 4; x++) map.blockData[x][py][z] = map.RedWire;
		map.blockData[px + 4][py][z] = map.SpikeTrap;
		game.render();
		for (int x = px; x < px + 5; x++) assertTrue("x " + x, map.logicData[x][py][z]);

		// A zombie on the powered trap is hurt.
		Zombie zombie = game.entityHandle.zombies[0];
		zombie.z = z;
		zombie.x = px + 4.5f;
		zombie.y = py + 0.5f;
		// Speed 0 keeps the zombie on the trap through the ten frames.
		zombie.speed = 0;
		for (int i = 0; i < 10; i++) {
			game.update(16);
			game.render();
		}
		assertTrue(zombie.health < 100);
		// Layer 0 takes the zombie out of the player's way again.
		zombie.z = 0;

		// The player now stands two tiles left of the pad, so the pad and the wires lose power.
		player.x = px - 2.5f;
		game.render();
		for (int x = px; x < px + 4; x++) assertFalse("x " + x, map.logicData[x][py][z]);

		// (int)(px - 1.5) = px - 2, so the player stands on the door's tile, which powers it and
		// lets it be passed; at px - 3.5 the player is on tile px - 4, and the door is unpowered
		// and blocks again.
		map.blockData[px - 2][py][z] = map.WoodenDoor;
		player.x = px - 1.5f;
		game.render();
		assertTrue(map.logicData[px - 2][py][z]);
		assertFalse(map.blocked(px - 2, py, z, map.WoodenDoor));
		player.x = px - 3.5f;
		game.render();
		assertFalse(map.logicData[px - 2][py][z]);
		assertTrue(map.blocked(px - 2, py, z, map.WoodenDoor));
	}

	@Test
	public void steppingOffAPadBesideARingOfWireClearsItOnce() {
		// The four wires form a loop around (px + 2, py) that touches the pad on its left; after
		// the player steps off, the wire next to the pad must be unpowered and not kept on by the
		// loop.
		map.blockData[px][py][z] = map.WoodenPressurePad;
		for (int[] cell : new int[][] {{1, 0}, {2, -1}, {3, 0}, {2, 1}})
			map.blockData[px + cell[0]][py + cell[1]][z] = map.RedWire;
		game.render();
		assertTrue(map.logicData[px + 1][py][z]);
		player.x = px - 2.5f;
		game.render();
		assertFalse(map.logicData[px + 1][py][z]);
	}

	@Test
	public void theInverterPowersItsLeftWhileItsRightIsUnpowered() {
		// Wire on both sides of the inverter: with its right side unpowered, the left wire gets
		// power.
		int y = py + 2;
		map.blockData[px + 2][y][z] = map.Inverter;
		map.blockData[px + 3][y][z] = map.RedWire;
		map.blockData[px + 1][y][z] = map.RedWire;
		game.render();
		assertTrue(map.logicData[px + 1][y][z]);
		// Setting the right wire's power by hand must turn the left wire off at the next render.
		map.logicData[px + 3][y][z] = true;
		game.render();
		assertFalse(map.logicData[px + 1][y][z]);
	}

	@Test
	public void poweredTntExplodesClearsAroundItAndHurtsThePlayer() {
		// The player stands on the pad beside the TNT; rendering stops once the TNT is gone, at
		// most 20 times.
		int x = px + 1;
		map.blockData[px][py][z] = map.WoodenPressurePad;
		map.blockData[x][py][z] = map.TNT;
		map.blockData[x + 1][py - 1][z] = map.StoneBlock;
		map.blockData[x + 3][py][z] = map.StoneBlock;
		for (int i = 0; i < 20 && map.blockData[x][py][z] == map.TNT; i++) game.render();
		assertSame(map.Air, map.blockData[x][py][z]);
		assertSame(map.Air, map.blockData[x + 1][py - 1][z]);
		// The stone one tile diagonally from the TNT is cleared, but the one three tiles away
		// stays.
		assertSame(map.StoneBlock, map.blockData[x + 3][py][z]);
		assertTrue(player.health < 100);

		// Next to the map's edge only the cells on the map are cleared.
		map.blockData[2][py][z] = map.StoneBlock;
		game.entityHandle.explosion(map, 2, 1, py, z);
		assertSame(map.Air, map.blockData[2][py][z]);
	}

	@Test
	public void aPlacedLadderTakesThePlayerDownAndBackUp() {
		int x = px + 2;
		game.inventory.open = true;
		TestWindow.click(1, 80, 176, () -> game.update(16));
		assertTrue(game.inventory.mechanism);
		TestWindow.click(1, 176, 490, () -> game.update(16));
		assertTrue(game.inventory.CraftableObjects[19]);
		TestWindow.click(3, screenX(x), screenY(py), () -> game.update(16));
		assertSame(map.Ladder, map.blockData[x][py][z]);
		assertSame(map.Ladder, map.blockData[x][py][z - 1]);
		game.inventory.open = false;

		player.x = x + 0.5f;
		game.update(16);
		TestWindow.key("space", Keyboard.KEY_SPACE, () -> game.update(16));
		assertEquals(z - 1, player.z);
		game.render();
		TestWindow.key("space", Keyboard.KEY_SPACE, () -> game.update(16));
		assertEquals(z, player.z);
		game.render();
	}
}
