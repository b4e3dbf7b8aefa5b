package ixriro.client.singleplayer;

import java.util.Random;

/**
 * Value noise for world generation: seeded white noise, then smoothed octaves of it blended
 * together. Results stay in [0, 1) and have the size of the map.
 */
public class ImprovedNoise
{
	/**
	 * One value in [0, 1) per map cell, the same for the same seed.
	 */
	public double[][] genWhiteNoise(int seed)
	{
		Random random = new Random(seed);
		double[][] noise = new double[Map.WIDTH][Map.HEIGHT];
		for(int x=0; x<Map.WIDTH; x++)
		{
			for(int y=0; y<Map.HEIGHT; y++)
			{
				noise[x][y] = random.nextDouble();
			}
		}
		return noise;
	}

	/**
	 * Octave k samples data on a grid 2^k cells wide and interpolates linearly between the grid
	 * points; each octave weighs half as much as the finer one before it, so even a small map
	 * keeps some low cells for water. The sum is divided by the total weight.
	 */
	public double[][] perlinNoise(double[][] data, int octaves)
	{
		int width = data.length;
		int height = data[0].length;
		double[][] result = new double[width][height];
		double weight = 1;
		double totalWeight = 0;

		for(int k=0; k<octaves; k++)
		{
			int period = 1 << k;
			for(int x=0; x<width; x++)
			{
				// The grid points around x, wrapping at the edge; blendX is how far x lies
				// between them.
				int x0 = (x / period) * period;
				int x1 = (x0 + period) % width;
				double blendX = (x - x0) / (double) period;
				for(int y=0; y<height; y++)
				{
					int y0 = (y / period) * period;
					int y1 = (y0 + period) % height;
					double blendY = (y - y0) / (double) period;

					double top = data[x0][y0] * (1 - blendX) + data[x1][y0] * blendX;
					double bottom = data[x0][y1] * (1 - blendX) + data[x1][y1] * blendX;
					result[x][y] += (top * (1 - blendY) + bottom * blendY) * weight;
				}
			}
			totalWeight += weight;
			weight /= 2;
		}

		for(int x=0; x<width; x++)
		{
			for(int y=0; y<height; y++)
			{
				result[x][y] /= totalWeight;
			}
		}
		return result;
	}
}
