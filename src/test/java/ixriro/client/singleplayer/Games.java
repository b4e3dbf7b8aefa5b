package ixriro.client.singleplayer;

import ixriro.client.menu.TestWindow;

/**
 * A new world of size 100 made quiet for a test: the creatures go to the bottom layer, out of
 * the player's way, and the surface cells around the player are cleared.
 */
class Games {

	static Game cleared(String seed) {
		Game game = TestWindow.newGame(100, seed);
		Map map = game.map;
		int px = (int) game.player.x, py = (int) game.player.y, z = game.player.z;
		for (Zombie zombie : game.entityHandle.zombies) zombie.z = 0;
		for (Sheep sheep : game.entityHandle.sheep) sheep.z = 0;
		game.cow.z = 0;
		for (int x = px - 6; x < px + 9; x++)
			for (int y = py - 5; y < py + 7; y++) map.blockData[x][y][z] = map.Air;
		return game;
	}
}
