// Stand-in for the game's server, which is not part of this project.
// Run: java stubs/GameServer.java [port]   (default 4444)
// Numbers each client as it connects, sends every line a client writes to all the other clients as
// "N <line>", and sends "N left" to the others when that client goes.

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedHashMap;

public class GameServer {
	static final LinkedHashMap<Integer, PrintWriter> clients = new LinkedHashMap<Integer, PrintWriter>();

	public static void main(String[] args) throws Exception {
		ServerSocket server = new ServerSocket(args.length > 0 ? Integer.parseInt(args[0]) : 4444);
		System.out.println("Game server stand-in on port " + server.getLocalPort());
		for (int next = 1; ; next++) {
			Socket socket = server.accept();
			int id = next;
			synchronized (clients) {
				clients.put(id, new PrintWriter(socket.getOutputStream(), true));
			}
			new Thread(() -> serve(id, socket)).start();
		}
	}

	static void serve(int id, Socket socket) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
			for (String line; (line = in.readLine()) != null; ) {
				sendOthers(id, id + " " + line);
			}
		} catch (Exception e) {
			System.out.println("Client " + id + ": " + e);
		}
		synchronized (clients) {
			clients.remove(id);
		}
		sendOthers(id, id + " left");
	}

	static void sendOthers(int id, String line) {
		synchronized (clients) {
			for (java.util.Map.Entry<Integer, PrintWriter> client : clients.entrySet()) {
				if (client.getKey() != id) client.getValue().println(line);
			}
		}
	}
}
