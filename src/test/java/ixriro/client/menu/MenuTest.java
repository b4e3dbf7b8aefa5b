/*
 * Drives a Menu on the shared GL window, with clicks passed straight to logic and real keys sent
 * through TestWindow, and checks the world size cycle, the seed box focus, and which buttons start
 * a game.
 */
package ixriro.client.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class MenuTest {

	Menu menu = newMenu();

	/**
	 * The window must exist before the Menu is built, because its constructor loads textures;
	 * JUnit runs this field initializer for each test.
	 */
	static Menu newMenu() {
		TestWindow.main();
		return new Menu();
	}

	/**
	 * The button centre is given as both click and hover point, so one logic call presses it.
	 */
	void click(Button button) {
		int x = button.x + button.sizeX / 2, y = button.y + button.sizeY / 2;
		menu.logic(x, y, x, y);
	}

	@Test
	public void worldSizeCyclesAndWraps() {
		assertEquals(50, menu.worldSizes[menu.worldSizeCounter]);
		click(menu.worldSize);
		assertEquals(100, menu.worldSizes[menu.worldSizeCounter]);
		click(menu.worldSize);
		assertEquals(200, menu.worldSizes[menu.worldSizeCounter]);
		// The third click wraps the counter, (2 + 1) % 3 = 0, back to 50.
		click(menu.worldSize);
		assertEquals(50, menu.worldSizes[menu.worldSizeCounter]);
		assertFalse(menu.inGame);
	}

	@Test
	public void seedBoxTakesTypingOnceClicked() {
		// Click 10 pixels inside the box's top left corner, with no hover.
		menu.logic(menu.seed.x + 10, menu.seed.y + 10, 0, 0);
		assertTrue(menu.seed.selected);
		// Each key is followed by a frame with no click (0, 0), so the box only reads typing.
		Runnable frame = () -> menu.logic(0, 0, 0, 0);
		TestWindow.key("a", Keyboard.KEY_A, frame);
		TestWindow.key("b", Keyboard.KEY_B, frame);
		TestWindow.key("c", Keyboard.KEY_C, frame);
		TestWindow.key("BackSpace", Keyboard.KEY_BACK, frame);
		assertEquals("ab", menu.seed.data);

		// A click to the right of the box lets no more typing in.
		menu.logic(menu.seed.x + menu.seed.sizeX + 10, menu.seed.y + 10, 0, 0);
		assertFalse(menu.seed.selected);
		TestWindow.key("d", Keyboard.KEY_D, frame);
		assertEquals("ab", menu.seed.data);
	}

	@Test
	public void generateWorldStartsTheGame() {
		click(menu.genWorld);
		assertTrue(menu.inGame);
		assertEquals(2, menu.genWorld.buttonState);
	}

	@Test
	public void connectWorksOnlyAfterMultiplayer() {
		// Before Multiplayer, Connect gets no logic call, so a click on it changes nothing.
		click(menu.connect);
		assertFalse(menu.inGame);
		click(menu.multiplayer);
		assertEquals(2, menu.multiplayer.buttonState);
		assertFalse(menu.inGame);
		// Generate World no longer starts a singleplayer game.
		click(menu.genWorld);
		assertFalse(menu.inGame);
		click(menu.connect);
		assertTrue(menu.inGame);
		assertEquals(2, menu.connect.buttonState);
	}
}
