/*
 * Renders a fresh game frame and reads pixels back from the test window to check day and night
 * shading, torch light, the cow and the arrow sprites, the F1 screenshot file and music playback.
 * Each test converts tile coordinates to window pixels through the camera offset, clears the
 * colour buffer and renders before sampling, so each result reflects only the current game state.
 */
package ixriro.client.singleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ixriro.client.menu.TestWindow;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.openal.SoundStore;

public class ScreenTest {

	Game game = Games.cleared("screen");
	Player player = game.player;
	Map map = game.map;
	int px = (int) player.x, py = (int) player.y, z = player.z;

	{
		// Every test starts in full daylight, so the night test's daytime sample is a true
		// baseline.
		game.time.alpha = 0;
	}

	int screenX(float tileX) {
		// Tiles are 32 pixels wide, shifted by the camera and then by 352 pixels; with camX 0,
		// tile 10.5 maps to 336 + 352 = 688.
		return (int) (tileX * 32) - (int) game.camX + 352;
	}

	int screenY(float tileY) {
		return (int) (tileY * 32) - (int) game.camY + 352;
	}

	/**
	 * The colour at the centre of a tile, or at a point in tiles, after a fresh frame.
	 */
	int drawn(float x, float y) {
		// Clearing first keeps pixels from an earlier frame out of the sample.
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
		game.render();
		return TestWindow.pixel(screenX(x), screenY(y));
	}

	static int brightness(int rgb) {
		// Sums the three channels into 0 to 765; for example, 0x808080 gives 128 * 3 = 384.
		return (rgb >> 16 & 0xFF) + (rgb >> 8 & 0xFF) + (rgb & 0xFF);
	}

	static int colour(String image) throws Exception {
		// Reads the top-left pixel of the resource and drops the alpha byte, to match the 24-bit
		// values that the pixel reads return.
		return ImageIO.read(ScreenTest.class.getResource(image)).getRGB(0, 0) & 0xFFFFFF;
	}

	@Test
	public void nightDarkensTheViewExceptNearATorch() {
		int day = brightness(drawn(px + 3.5f, py + 1.5f));
		game.time.alpha = 0.4f;
		int night = brightness(drawn(px + 3.5f, py + 1.5f));
		// The night frame must be at least 30% darker than the day frame at the same spot.
		assertTrue(day + " " + night, night < day * 0.7);
		// The torch goes one tile to the right of the sampled tile, which is tile px + 3.
		map.blockData[px + 4][py + 1][z] = map.Torch;
		int nearTorch = brightness(drawn(px + 3.5f, py + 1.5f));
		assertTrue(night + " " + nearTorch, nearTorch > night);
		assertTrue(nearTorch < day);
	}

	@Test
	public void timeDarkensToNightAndLightensAgain() {
		Time time = new Time();
		float darkest = 0;
		// The cap of one million ticks makes the loop end even if night never comes.
		for (int i = 0; i < 1000000 && !time.isNight; i++) {
			time.logic();
			darkest = Math.max(darkest, time.alpha);
		}
		assertTrue(time.isNight && darkest >= 0.4f);
		for (int i = 0; i < 1000000 && time.isNight; i++) time.logic();
		assertTrue(time.alpha < 0.00001f);
	}

	@Test
	public void theCowWalksAndIsDrawnOnThePlayersLayer() throws Exception {
		Cow cow = game.cow;
		cow.z = z;
		cow.x = px - 3.5f;
		cow.y = py + 2.5f;
		cow.direction = 4;
		cow.down = false;
		assertEquals(colour("/images/entities/player/player_1.png"), drawn(cow.x, cow.y));
		cow.z = 0;
		// With the cow on layer 0, the player's layer must no longer show its colour.
		assertNotEquals(colour("/images/entities/player/player_1.png"), drawn(px - 3.5f, py + 2.5f));

		cow.z = z;
		// Thirty 16-unit updates must move the cow from its placed cell.
		for (int i = 0; i < 30; i++) game.update(16);
		assertTrue(cow.x != px - 3.5f || cow.y != py + 2.5f);
	}

	@Test
	public void thePlayersArrowIsDrawn() throws Exception {
		player.right = true;
		// One update with right held must leave an arrow on the player.
		game.update(16);
		player.right = false;
		Arrow arrow = player.arrow;
		assertNotNull(arrow);
		assertEquals(colour("/images/entities/arrow.png"), drawn(arrow.x, arrow.y));
	}

	@Test
	public void f1SavesTheWindowAsAPng() throws Exception {
		// Row 599 - y mirrors y within the 600-row frame, so matching both pixels shows the saved
		// image keeps the same row order as the window.
		int x = screenX(player.x), y = screenY(player.y), mirrorY = 599 - y;
		int playerColour = drawn(player.x, player.y), below = TestWindow.pixel(x, mirrorY);
		assertNotEquals(playerColour, below);
		Display.update();
		File folder = new File("screenshots");
		// The one-second margin allows for coarse file timestamps; later files overwrite earlier
		// matches in the loop.
		long start = System.currentTimeMillis() - 1000;
		TestWindow.key("F1", Keyboard.KEY_F1, () -> game.update(16));
		File[] shots = folder.listFiles((dir, name) -> name.matches("\\d\\d_\\d\\d_\\d{4}-\\d\\d-\\d\\d-\\d\\d\\.png"));
		File shot = null;
		for (File file : shots) if (file.lastModified() >= start) shot = file;
		assertNotNull(shot);
		BufferedImage image = ImageIO.read(shot);
		assertEquals(800, image.getWidth());
		assertEquals(600, image.getHeight());
		assertEquals(playerColour, image.getRGB(x, y) & 0xFFFFFF);
		assertEquals(below, image.getRGB(x, mirrorY) & 0xFFFFFF);
		// The screenshot is removed so repeated runs don't build up files.
		shot.delete();
	}

	@Test
	public void audioLoadsAnOggAndPlaysItAsMusic() {
		audio music = new audio("test.ogg");
		assertNotNull(music.oggStream);
		assertTrue(SoundStore.get().isMusicPlaying());
	}
}
