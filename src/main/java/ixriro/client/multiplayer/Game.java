package ixriro.client.multiplayer;

import ixriro.client.singleplayer.Graphics;

import java.io.InputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.HashMap;

import org.lwjgl.input.Keyboard;

/**
 * The multiplayer client. It sends the own position to the server named by the "server" setting
 * (host:port) as "x y" and draws every player the server tells of as "N x y"; "N left" removes
 * one. Without a server the own player still moves.
 */
public class Game {
	Graphics g = new Graphics();
	Socket socket;
	PrintWriter out;
	InputStream in;
	/**
	 * Bytes of a line the server has not finished yet.
	 */
	StringBuilder received = new StringBuilder();

	float x = 12, y = 9;
	float speed = 0.7f;
	float sentX = -1, sentY = -1;
	HashMap<Integer, float[]> players = new HashMap<Integer, float[]>();

	public void init() {
		String[] server = System.getProperty("server", "localhost:4444").split(":");
		try {
			socket = new Socket(server[0], Integer.parseInt(server[1]));
			out = new PrintWriter(socket.getOutputStream(), true);
			in = socket.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void update(int delta) {
		// Positions are in tiles, moved by the singleplayer rule.
		float step = speed * delta * 0.003f;
		if (Keyboard.isKeyDown(Keyboard.KEY_W)) y -= step;
		if (Keyboard.isKeyDown(Keyboard.KEY_S)) y += step;
		if (Keyboard.isKeyDown(Keyboard.KEY_A)) x -= step;
		if (Keyboard.isKeyDown(Keyboard.KEY_D)) x += step;
		if (out == null) return;

		if (x != sentX || y != sentY) {
			out.println(x + " " + y);
			sentX = x;
			sentY = y;
		}
		try {
			// Reads only what has arrived, so the frame never waits on the server.
			while (in.available() > 0) {
				char c = (char) in.read();
				if (c != '\n') {
					received.append(c);
					continue;
				}
				String[] parts = received.toString().trim().split(" ");
				received.setLength(0);
				int id = Integer.parseInt(parts[0]);
				if (parts[1].equals("left")) players.remove(id);
				else players.put(id, new float[] {Float.parseFloat(parts[1]), Float.parseFloat(parts[2])});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void render() {
		for (float[] p : players.values()) {
			g.fillRect((int) (p[0] * 32), (int) (p[1] * 32), 32, 32, true, 0.8f, 0.2f, 0.3f, 1);
		}
		g.fillRect((int) (x * 32), (int) (y * 32), 32, 32, true, 0.4f, 0.6f, 0.5f, 1);
	}
}
