package ixriro.client.menu;

import ixriro.client.singleplayer.Game;

import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import org.lwjgl.BufferUtils;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

/**
 * The one GL window of the test run, made by constructing Main, and real X input to it through
 * xdotool (the tests run under Xvfb).
 */
public class TestWindow {
	static Main main;
	static String window;

	public static Main main() {
		if (main == null) {
			main = new Main();
			window = xdo("search", "--name", "Darkness Exhumed").trim().split("\n")[0];
			xdo("mousemove", "--window", window, "400", "300");
		}
		return main;
	}

	/**
	 * A new singleplayer game on the images Main loaded, run for one update of no time so the
	 * zombies are placed and nothing has moved yet.
	 */
	public static Game newGame(int size, String seed) {
		Game game = new Game();
		game.im = main().singleplayerGame.im;
		game.init(size, size, seed);
		while (Keyboard.next()) ;
		while (Mouse.next()) ;
		game.update(0);
		return game;
	}

	static String xdo(String... args) {
		String[] command = new String[args.length + 1];
		command[0] = "xdotool";
		System.arraycopy(args, 0, command, 1, args.length);
		try {
			Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
			String out = new String(process.getInputStream().readAllBytes());
			process.waitFor();
			return out;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Lets LWJGL read the window's X events until the condition holds (at most 3 s).
	 */
	static void pump(BooleanSupplier until) {
		for (int i = 0; i < 300 && !until.getAsBoolean(); i++) {
			Display.processMessages();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Presses and releases an X key, running one frame after each.
	 */
	public static void key(String xKey, int lwjglKey, Runnable frame) {
		xdo("keydown", xKey);
		pump(() -> Keyboard.isKeyDown(lwjglKey));
		frame.run();
		xdo("keyup", xKey);
		pump(() -> !Keyboard.isKeyDown(lwjglKey));
		frame.run();
	}

	/**
	 * Presses X button 1 (left) or 3 (right) at window pixel x, y, moves one pixel while held,
	 * and releases, running one frame while held and one after.
	 */
	public static void click(int button, int x, int y, Runnable frame) {
		int lwjglButton = button == 1 ? 0 : 1;
		xdo("mousemove", "--window", window, "" + x, "" + y);
		xdo("mousedown", "" + button);
		xdo("mousemove", "--window", window, "" + (x + 1), "" + y);
		pump(() -> Mouse.isButtonDown(lwjglButton) && Mouse.getX() == x + 1);
		frame.run();
		xdo("mouseup", "" + button);
		pump(() -> !Mouse.isButtonDown(lwjglButton));
		frame.run();
	}

	/**
	 * The colour drawn at window pixel x, y (y from the top) as 0xRRGGBB, read from the frame
	 * being drawn.
	 */
	public static int pixel(int x, int y) {
		ByteBuffer buffer = BufferUtils.createByteBuffer(4);
		GL11.glReadBuffer(GL11.GL_BACK);
		GL11.glReadPixels(x, 599 - y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
		return (buffer.get(0) & 0xFF) << 16 | (buffer.get(1) & 0xFF) << 8 | buffer.get(2) & 0xFF;
	}
}
