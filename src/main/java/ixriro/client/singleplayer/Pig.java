/*
 * Living entity that passes every constructor argument unchanged to LivingEntity and adds no
 * behaviour of its own.
 */
package ixriro.client.singleplayer;

import org.newdawn.slick.opengl.Texture;

class Pig extends LivingEntity{

	public Pig(float startX, float startY, int z, byte direction, Images im, Texture texture, Map map, int health, int stamina, int hunger,
			float speed) {
		super(startX, startY, z, direction, im, texture, map, health, stamina, hunger, speed);
	}
}
