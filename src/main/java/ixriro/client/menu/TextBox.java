package ixriro.client.menu;

import ixriro.client.singleplayer.Graphics;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.newdawn.slick.Font;

/**
 * A clickable text field. Typing only reaches it while it is selected.
 */
public class TextBox {
	String data = "";
	boolean selected;
	int x;
	int y;
	int sizeX;
	int sizeY;

	public TextBox(int x, int y, int sizeX, int sizeY) {
		this.x = x;
		this.y = y;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
	}

	int textLimit = 0;

	public void logic(int mouseClickX, int mouseClickY) {

		if (mouseClickX > x && mouseClickX < x + sizeX) {
			if (mouseClickY > y && mouseClickY < y + sizeY) {
				selected = true;
			} else {
				selected = false;
			}
		} else if (mouseClickX > x && mouseClickX > x + sizeX) {
			selected = false;
		}
		// Allows about one character per 10 pixels of width, plus one. For example, a
		// 200-pixel-wide box takes 21 characters.
		textLimit = (sizeX / 10) + 1;
		if (selected) {
			if (keyDelayBoolean) {
				keyDelay++;
			}
			// Keyboard events are consumed here only while this box is selected.
			while (Keyboard.next()) {
				if (Keyboard.getEventKeyState()) {
					addToChatMessage(Keyboard.getEventCharacter());
					if (Keyboard.getEventKey() == Keyboard.KEY_RETURN) {
						if (data.length() > 1) {
							data = "";
						}

					}
				}

			}
		}

	}

	double keyDelay = 0;

	boolean keyDelayBoolean;

	/**
	 * Handles both backspace and adding characters to the TextBox string.
	 * 
	 * @param c
	 */
	public void addToChatMessage(char c) {
		if (keyDelay == 0) {
			if (Keyboard.getEventKey() == Keyboard.KEY_BACK) {

				if (data.length() > 0) {
					data = data.substring(0, data.length() - 1);// Removes the last character in the string when the
																// backspace key is pressed.
				}
			} else if (Keyboard.getEventKey() != Keyboard.KEY_CAPITAL && Keyboard.getEventKey() != Keyboard.KEY_LSHIFT) {
				if (data.length() < textLimit) {
					data = data + c;
				}

			}
			keyDelayBoolean = false;
			keyDelay = 0;
		} else {
			keyDelayBoolean = true;
		}

	}

	/**
	 * Draws the string inputted by the user into the menu.
	 * 
	 * @param g
	 * @param font
	 */
	public void render(Graphics g, Font font) {
		g.fillRect(x, y, sizeX, sizeY, true, 0, 0, 0, 0.5f);
		// The font is drawn textured, so GL_TEXTURE_2D is enabled after the filled background.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		font.drawString(x + 5, y + 5, data);
	}
}
