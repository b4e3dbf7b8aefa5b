/*
 * Generates maps directly or through a full game and checks where entities spawn, that equal seeds
 * give equal terrain, and that surface features, the centre cross and the border exist at several
 * sizes. It also checks how seed strings are parsed.
 */
package ixriro.client.singleplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import ixriro.client.menu.TestWindow;

import org.junit.Test;

public class WorldTest {

	static Map generate(int size, String seed) {
		// The constructor alone fills nothing; generateMap must run before any data is read.
		Map map = new Map(size, size, seed);
		map.generateMap();
		return map;
	}

	@Test
	public void generateWorldPlacesThePlayerAndTheCreaturesOnFreeCells() {
		Game game = TestWindow.newGame(100, "seed");
		Map map = game.map;
		assertEquals(100, Map.WIDTH);
		// The player must stand on a Paved floor on the SURFACE layer.
		assertSame(map.Paved, map.floorData[(int) game.player.x][(int) game.player.y][map.SURFACE]);
		assertEquals(map.SURFACE, game.player.z);
		assertSame(map.Air, map.blockData[(int) game.cow.x][(int) game.cow.y][map.SURFACE]);
		for (Sheep sheep : game.entityHandle.sheep)
			assertSame(map.Air, map.blockData[(int) sheep.x][(int) sheep.y][map.SURFACE]);
		for (Zombie zombie : game.entityHandle.zombies)
			assertSame(map.Air, map.blockData[(int) zombie.x][(int) zombie.y][map.SURFACE]);
	}

	@Test
	public void theSameSeedGivesTheSameSurfaceAndCaves() {
		// Map sizes its scatter counts from the previous map's size, so both start from a map of
		// this size.
		generate(100, "x");
		Map first = generate(100, "mushroom");
		Map second = generate(100, "mushroom");
		Map other = generate(100, "pebble");
		boolean differs = false;
		for (int x = 0; x < 100; x++) {
			for (int y = 0; y < 100; y++) {
				assertSame(first.floorData[x][y][50].name, second.floorData[x][y][50].name);
				// At least one surface cell must differ with another seed, so the seed really
				// changes the result.
				differs |= first.floorData[x][y][50].name != other.floorData[x][y][50].name;
				// The block layers from 0 through 50 inclusive must match cell by cell.
				for (int z = 0; z <= 50; z++) assertSame(first.blockData[x][y][z].name, second.blockData[x][y][z].name);
			}
		}
		assertTrue(differs);
	}

	@Test
	public void everySizeHasWaterGrassTheCrossTheBorderAndCaves() {
		for (int size : new int[] {50, 100, 200}) {
			Map map = generate(size, "island");
			int water = 0, grass = 0;
			for (int x = 0; x < size; x++) {
				for (int y = 0; y < size; y++) {
					if (map.floorData[x][y][50] == map.Water) water++;
					if (map.floorData[x][y][50] == map.Grass) grass++;
					// Every layer below 50 needs a floor, with no null gaps.
					for (int z = 0; z < 50; z++) assertNotNull(map.floorData[x][y][z]);
				}
			}
			assertTrue(size + ": water " + water, water > size);
			// For size 100 this means more than 100 water cells and more than 5000 grass cells.
			assertTrue(size + ": grass " + grass, grass > size * size / 2);

			int c = size / 2;
			// For size 50, c is 25, so the cross covers (25,25), (26,25), (24,25), (25,26) and
			// (25,24).
			for (int[] cell : new int[][] {{c, c}, {c + 1, c}, {c - 1, c}, {c, c + 1}, {c, c - 1}}) {
				assertSame(map.Paved, map.floorData[cell[0]][cell[1]][50]);
				assertSame(map.Air, map.blockData[cell[0]][cell[1]][50]);
			}
			for (int z = 0; z < Map.DEPTH; z += 10) {
				for (int i = 0; i < size; i++) {
					// Every tenth layer is sampled, covering rows 0 and size - 1 and columns 0 and
					// size - 2.
					assertSame(map.MapBlock, map.blockData[i][0][z]);
					assertSame(map.MapBlock, map.blockData[i][size - 1][z]);
					assertSame(map.MapBlock, map.blockData[0][i][z]);
					assertSame(map.MapBlock, map.blockData[size - 2][i][z]);
				}
			}
		}
	}

	@Test
	public void seedLettersAddTheirPlaceFromColon() {
		// With ':' as place 0, 'A' and 'B' add 7 and 8, giving 15; lower case gives the same sum,
		// so case is ignored.
		assertEquals(15, new Map(50, 50, "ab").seed);
		assertEquals(15, new Map(50, 50, "AB").seed);
		// Characters outside ':' to 'R' add nothing; a seed of 0 becomes a random one.
		assertTrue(new Map(50, 50, "zz").seed != 0);
	}
}
