/*
 * Tests the player and the creatures on a quiet "walk" world: movement, sprint and the following
 * camera, arrows, stamina, collisions, the health bar and weapon slots on screen, a zombie
 * stepping around a trap, damage from zombies and starving sheep, and death with respawn.
 */
package ixriro.client.singleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixriro.client.menu.TestWindow;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class PlayerTest {

	Game game = Games.cleared("walk");
	Player player = game.player;
	Map map = game.map;
	int px = (int) player.x, py = (int) player.y, z = player.z;

	@Test
	public void walkAndSprintMoveBySpeedDeltaAndTheCameraFollows() {
		float x = player.x;
		player.right = true;
		game.update(16);
		// 16 ms at 0.7 moves 0.7 × 16 × 0.003 = 0.0336 tiles; the camera is expected 10 pixels
		// past the player's pixel position.
		assertEquals(x + 0.7f * 16 * 0.003f, player.x, 1e-4);
		assertEquals(player.x * 32 + 10, game.camX, 1e-2);

		x = player.x;
		player.sprinting = true;
		game.update(16);
		// Sprinting doubles the step to 0.0672.
		assertEquals(x + 2 * 0.7f * 16 * 0.003f, player.x, 1e-4);
		player.right = false;

		float y = player.y;
		player.up = true;
		// Still sprinting, 20 ms up moves y back by 2 × 0.7 × 20 × 0.003 = 0.084.
		game.update(20);
		assertEquals(y - 2 * 0.7f * 20 * 0.003f, player.y, 1e-4);
		assertEquals(player.y * 32 + 10, game.camY, 1e-2);
	}

	@Test
	public void anArrowStepsOncePerUpdateAndStopsAtABlockOrTheMapEdge() {
		float x = player.x;
		player.right = true;
		game.update(16);
		// After one update the arrow is expected 0.01 tiles right of where the player started.
		assertEquals(x + 0.01f, player.arrow.x, 1e-4);

		map.blockData[px][py + 1][z] = map.StoneBlock;
		// The arrow starts 0.005 above the stone with direction 4 and is expected to stop there
		// without moving.
		Arrow arrow = new Arrow(px + 0.5f, py + 0.995f, z, (byte) 4, null);
		arrow.logic(map);
		assertFalse(arrow.flying);
		assertEquals(py + 0.995f, arrow.y, 1e-4);

		// Starting 0.015 from the right edge with direction 2, two calls are expected to take it
		// off the map and stop it.
		arrow = new Arrow(Map.WIDTH - 0.015f, py + 0.5f, z, (byte) 2, null);
		arrow.logic(map);
		arrow.logic(map);
		assertFalse(arrow.flying);
	}

	@Test
	public void sprintDrainsStaminaUntilItStopsAndRestRegenerates() {
		// From 30, sprinting is expected to run stamina down to 1, end the sprint and turn on
		// regeneration.
		player.stamina = 30;
		player.sprinting = true;
		for (int i = 0; i < 200 && player.sprinting; i++) player.stamina();
		assertFalse(player.sprinting);
		assertEquals(1, player.stamina);
		assertTrue(player.stamRegen);
		// From 999, one call reaches 1000 and regeneration stops.
		player.stamina = 999;
		player.stamina();
		assertEquals(1000, player.stamina);
		assertFalse(player.stamRegen);
	}

	@Test
	public void treesBlocksAndTheBorderStopThePlayer() {
		// Each wall stands two tiles right, and after 60 updates walking right the player must
		// stop between px + 1.5 and px + 2.
		for (Block wall : new Block[] {map.Tree, map.StoneBlock, map.WoodenBlock, map.Glass, map.TNT, map.WoodenDoor}) {
			player.x = px + 0.5f;
			map.blockData[px + 2][py][z] = wall;
			player.right = true;
			for (int i = 0; i < 60; i++) game.update(16);
			assertTrue(wall.name, player.x < px + 2 && player.x > px + 1.5f);
			map.blockData[px + 2][py][z] = map.Air;
		}
		// A door stood open by power lets the player through.
		map.blockData[px + 2][py][z] = map.WoodenDoor;
		map.logicData[px + 2][py][z] = true;
		// A door with power set in logicData counts as a clear spot.
		assertTrue(player.clearLocation(px + 2.5f, py + 0.5f, z));

		// Walking right from 4.5 tiles before the right edge, the player stays more than 2 tiles
		// from it; a spot 1.1 tiles from the left edge is not clear.
		player.x = Map.WIDTH - 4.5f;
		for (int i = 0; i < 60; i++) game.update(16);
		assertTrue(player.x < Map.WIDTH - 2);
		assertFalse(player.clearLocation(1.1f, py + 0.5f, z));
	}

	@Test
	public void healthBarShowsHealth() {
		game.render();
		// At half health the pixel at 760 changes but the one at 700 does not, so the bar empties
		// from its right end.
		int full = TestWindow.pixel(760, 28);
		player.health = 50;
		game.render();
		assertNotEquals(full, TestWindow.pixel(760, 28));
		assertEquals(full, TestWindow.pixel(700, 28));
	}

	@Test
	public void attackKeysLightTheWeaponSlotsAndHurtAZombieInFront() throws Exception {
		int slotColour = ImageIO.read(getClass().getResource("/images/gui/weaponSlot.png")).getRGB(0, 0) & 0xFFFFFF;
		Zombie zombie = game.entityHandle.zombies[0];
		zombie.z = z;
		zombie.x = player.x + 0.5f;
		zombie.y = player.y;
		zombie.speed = 0;
		// The zombie is half a tile to the right, and direction 2 is set for the attack.
		player.direction = 2;
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		game.render();
		assertNotEquals(slotColour, TestWindow.pixel(730, 530));

		// R starts the attack, hurts the zombie and lights the slot at (730, 530).
		TestWindow.key("r", Keyboard.KEY_R, () -> game.update(16));
		assertTrue(player.rAttack);
		assertTrue(zombie.health < 100);
		game.render();
		assertEquals(slotColour, TestWindow.pixel(730, 530));

		// The attack ends after 11 counted updates; at 15 it can start again.
		for (int i = 0; i < 10; i++) game.update(16);
		assertFalse(player.rAttack);
		for (int i = 0; i < 4; i++) game.update(16);
		assertFalse(player.rAttackCounting);
		assertEquals(0, player.attackDelay);

		// Q starts the other attack, which lights the slot at (660, 530).
		TestWindow.key("q", Keyboard.KEY_Q, () -> game.update(16));
		assertTrue(player.qAttack);
		game.render();
		assertEquals(slotColour, TestWindow.pixel(660, 530));
	}

	@Test
	public void aZombieHeadingDownSidestepsASpikeTrap() {
		Zombie zombie = game.entityHandle.zombies[0];
		int zx = px + 2, zy = py - 3;
		zombie.z = z;
		zombie.x = zx + 0.5f;
		zombie.y = zy + 0.5f;
		zombie.down = true;
		map.blockData[zx][zy + 1][z] = map.SpikeTrap;
		// The player is down and to the left, so the waypoint is too.
		zombie.moveCreature(0, zx - 0.5f, zy + 2.5f, z);
		assertTrue(zombie.right);
		assertFalse(zombie.down);
	}

	@Test
	public void zombiesAndStarvingSheepHurtThePlayer() {
		Zombie zombie = game.entityHandle.zombies[0];
		zombie.z = z;
		zombie.x = player.x;
		zombie.y = player.y;
		// A zombie on the player's spot for 30 updates takes health.
		for (int i = 0; i < 30; i++) game.update(16);
		assertTrue(player.health < 100);

		zombie.z = 0;
		player.health = 100;
		Sheep sheep = game.entityHandle.sheep[0];
		sheep.z = z;
		sheep.x = player.x;
		sheep.y = player.y;
		sheep.speed = 0;
		game.update(16);
		assertEquals(100, player.health, 0);
		// A sheep on the player's spot does no harm until its hunger is set to 100.
		sheep.hunger = 100;
		game.update(16);
		assertTrue(player.health < 100);
	}

	@Test
	public void deathRespawnsAtTheCentreAndTheLastLifeMakesANewWorld() {
		player.x = px - 3.5f;
		player.health = 0;
		// At 0 health the player is back at WIDTH / 2 + 0.7 with 4 lives left and full health.
		game.update(16);
		assertEquals(Map.WIDTH / 2 + 0.7f, player.x, 1e-4);
		assertEquals(4, player.lives);
		assertEquals(100, player.health, 0);

		map.blockData[px + 3][py][map.SURFACE + 1] = map.StoneBlock;
		// Dying with the last life is expected, two updates later, to give 5 lives and a new world
		// without the stone placed above the surface.
		player.lives = 1;
		player.health = 0;
		game.update(16);
		game.update(16);
		assertEquals(5, player.lives);
		assertSame(map.Air, map.blockData[px + 3][py][map.SURFACE + 1]);
	}
}
