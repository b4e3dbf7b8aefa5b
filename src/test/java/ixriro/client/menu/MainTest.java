package ixriro.client.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.Display;

public class MainTest {

	@Test
	public void startOpensTheWindowWithTheMenuAndShowsTheFps() {
		Main main = TestWindow.main();
		assertEquals(800, Display.getDisplayMode().getWidth());
		assertEquals(600, Display.getDisplayMode().getHeight());
		assertNotNull(main.menu);

		main.lastFPS = main.getTime();
		for (int i = 0; i < 5; i++) main.updateFPS();
		assertEquals("Darkness Exhumed", Display.getTitle());
		// One second later the frames counted so far go into the title.
		main.lastFPS -= 1001;
		main.updateFPS();
		assertEquals("Darkness Exhumed - 5FPS", Display.getTitle());
		assertTrue(main.fps == 1);
	}
}
