/*
 * Tests the multiplayer client against a real loopback ServerSocket. The own move goes out as one
 * "x y" line, server lines add, move or remove other players, and a line that arrives in pieces
 * waits for its newline. With no server listening, the player still moves and no players appear.
 */
package ixriro.client.multiplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ixriro.client.menu.TestWindow;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class GameTest {

	Game game = new Game();

	{
		TestWindow.main();
	}

	/**
	 * The server setting is a JVM wide property, so each test clears it.
	 */
	@After
	public void forgetServer() {
		System.clearProperty("server");
	}

	/**
	 * An update reads only bytes that have already arrived, so this keeps updating, at most 200
	 * times with short sleeps, until the data is in.
	 */
	void updateUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			game.update(16);
			Thread.sleep(5);
		}
	}

	@Test
	public void connectsSendsItsMovesAndTracksOtherPlayers() throws Exception {
		// Port 0 takes any free port, and a backlog of 1 fits the one client.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			System.setProperty("server", "localhost:" + server.getLocalPort());
			game.init();
			Socket client = server.accept();
			BufferedReader fromClient = new BufferedReader(new InputStreamReader(client.getInputStream()));
			PrintWriter toClient = new PrintWriter(client.getOutputStream(), true);

			TestWindow.key("d", Keyboard.KEY_D, () -> game.update(100));
			// One step while D is down: 0.7 × 100 × 0.003 = 0.21 tiles, so x goes from 12 to
			// 12.21, and the line sent carries that x and the unchanged y 9.0.
			assertEquals(12 + 0.7f * 100 * 0.003f, game.x, 1e-4);
			assertEquals(game.x + " 9.0", fromClient.readLine());

			toClient.println("2 3 4");
			// "3 5.5 " has no newline, so player 3 must not appear until "6" ends the line.
			toClient.print("3 5.5 ");
			toClient.flush();
			updateUntil(() -> game.players.containsKey(2));
			assertArrayEquals(new float[] {3, 4}, game.players.get(2), 0);
			assertFalse(game.players.containsKey(3));
			toClient.println("6");
			toClient.println("2 left");
			updateUntil(() -> !game.players.containsKey(2));
			assertFalse(game.players.containsKey(2));
			assertArrayEquals(new float[] {5.5f, 6}, game.players.get(3), 0);
			game.render();
			// Player 3 at (5.5, 6) covers pixels 176 to 207 across and 192 to 223 down; x 190 lies
			// inside it and far from the own square near 390. Red 0.8 reads back as 204 and green
			// 0.2 as 51.
			int drawn = TestWindow.pixel(5 * 32 + 30, 6 * 32 + 16);
			assertEquals(204, drawn >> 16);
			assertEquals(51, drawn >> 8 & 0xFF);
			client.close();
		}
	}

	@Test
	public void withNoServerTheGamePlaysOnAlone() throws Exception {
		int port;
		// Opening and closing a ServerSocket gives a port where nothing listens, so the connect in
		// init fails and out stays null.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		System.setProperty("server", "localhost:" + port);
		game.init();
		TestWindow.key("s", Keyboard.KEY_S, () -> game.update(100));
		// One step down while S is held: 9 + 0.21 = 9.21.
		assertEquals(9 + 0.7f * 100 * 0.003f, game.y, 1e-4);
		game.render();
		assertNotNull(game.players);
		assertTrue(game.players.isEmpty());
	}
}
