/*
 * Checks Main on the shared test window: the 800 by 600 display, the menu it builds, the frame
 * count written into the title once a second passes, and an exception in a frame, which writes an
 * error log named with Main's date and exits with status 0.
 */
package ixriro.client.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class MainTest {

	@Test
	public void startOpensTheWindowWithTheMenuAndShowsTheFps() {
		Main main = TestWindow.main();
		assertEquals(800, Display.getDisplayMode().getWidth());
		assertEquals(600, Display.getDisplayMode().getHeight());
		assertNotNull(main.menu);

		// Zero frames and a start time of now keep the five updateFPS calls within one second, so
		// the title shows no count yet.
		main.fps = 0;
		main.lastFPS = main.getTime();
		for (int i = 0; i < 5; i++) main.updateFPS();
		assertEquals("Darkness Exhumed", Display.getTitle());
		// One second later the frames counted so far go into the title.
		main.lastFPS -= 1001;
		main.updateFPS();
		assertEquals("Darkness Exhumed - 5FPS", Display.getTitle());
		// The test expects the call that crossed the second to start the new count, leaving 1.
		assertTrue(main.fps == 1);
	}

	@Test
	public void anExceptionInAFrameWritesTheErrorLogAndExits() throws Exception {
		Main main = TestWindow.main();
		File log = new File("ErrorLog " + main.dateFormat.format(main.date) + ".txt");
		log.delete();
		// The menu's own game has no world, so its first update throws.
		main.menu.inGame = true;
		main.menu.resourcesLoaded = true;
		main.menu.genWorld.buttonState = 2;
		// Every permission is allowed, but an exit becomes an exception carrying the status, so
		// the test survives it and can check it was 0.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			main.start();
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// TestWindow keeps one Main for the whole run, so the menu flags are put back or later
			// tests would start inside a game.
			System.setSecurityManager(null);
			main.menu.inGame = false;
			main.menu.resourcesLoaded = false;
			main.menu.genWorld.buttonState = 0;
		}
		assertTrue(new String(Files.readAllBytes(log.toPath())).startsWith("java.lang.NullPointerException"));
		log.delete();
	}
}
