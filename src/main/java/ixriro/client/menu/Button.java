package ixriro.client.menu;

import ixriro.client.singleplayer.Graphics;

import org.newdawn.slick.Font;
import org.newdawn.slick.opengl.Texture;

/**
 * A rectangular menu button. buttonState 1 draws the idle image, 2 the clicked image and 3 the
 * hover image. Any other value, including the initial 0, draws only the text.
 */
public class Button {

	int x, y;
	String text;
	Texture depressed;
	Texture pressed;
	Texture hover;
	int buttonState;
	int sizeX, sizeY;

	public Button(int x, int y, int sizeX, int sizeY, String text, Texture depressed, Texture pressed, Texture hover) {
		this.x = x;
		this.y = y;
		this.text = text;
		this.depressed = depressed;
		this.pressed = pressed;
		this.hover = hover;
		this.sizeX = sizeX;
		this.sizeY = sizeY;

	}

	/**
	 * Renders the button, and places text ontop of the image.
	 * 
	 * @param g
	 * @param font
	 * @param textX
	 * @param textY
	 */
	public void renderButton(Graphics g, Font font, int textX, int textY) {
		// Renders the proper button image based on it's state.
		if (buttonState == 1) {
			g.drawImage(depressed, x, y, false, 0, 0, 0, 0);
		} else if (buttonState == 2) {
			g.drawImage(pressed, x, y, false, 0, 0, 0, 0);
		} else if (buttonState == 3) {
			g.drawImage(hover, x, y, false, 0, 0, 0, 0);
		}
		font.drawString(x + textX, y + textY, text);// Renders text on the button.

	}

	/**
	 * Sets the state of the button with cursor input.
	 * 
	 * @param mouseClickX
	 * @param mouseClickY
	 * @param hoverX
	 * @param hoverY
	 */
	public void logic(int mouseClickX, int mouseClickY, int hoverX, int hoverY) {

		// All four edges are exclusive, so a cursor exactly on the border does not count as
		// inside.
		if (hoverX > x && hoverX < x + sizeX) {
			if (hoverY > y && hoverY < y + sizeY) {
				buttonState = 3;
			} else {
				buttonState = 1;
			}
		} else {
			buttonState = 1;
		}
		// The click test runs after the hover test, so a click inside the bounds overrides hover
		// in the same call.
		if (mouseClickX > x && mouseClickX < x + sizeX) {
			if (mouseClickY > y && mouseClickY < y + sizeY) {
				buttonState = 2;
			}
		}
	}

}
