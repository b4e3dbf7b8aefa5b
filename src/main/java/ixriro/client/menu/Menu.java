package ixriro.client.menu;

import ixriro.client.singleplayer.Graphics;

import java.awt.Font;
import java.io.IOException;

import org.newdawn.slick.TrueTypeFont;
import org.newdawn.slick.opengl.Texture;
import org.newdawn.slick.opengl.TextureLoader;
import org.newdawn.slick.util.ResourceLoader;

/**
 * The main menu: world size, seed, Generate World, and Multiplayer followed by Connect. Main reads
 * the button states to pick which game to start.
 */
public class Menu {

	boolean inGame;
	boolean resourcesLoaded;
	/**
	 * Set by a click on Multiplayer. Connect is drawn and clickable only from then on.
	 */
	boolean multiplayerChosen;

	int[] worldSizes = {50, 100, 200};
	int worldSizeCounter;

	Graphics g = new Graphics();
	Font awtFont = new Font("DialogInput", Font.PLAIN, 12);
	TrueTypeFont font = new TrueTypeFont(awtFont, false);

	Texture depressed, pressed, hover;
	Button worldSize, genWorld, multiplayer, connect;
	TextBox seed = new TextBox(300, 255, 200, 30);

	/**
	 * Needs a current GL context, since the button images and the font are uploaded here.
	 */
	public Menu() {
		try {
			depressed = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/menu/button.png"));
			pressed = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/menu/buttonPressed.png"));
			hover = TextureLoader.getTexture("PNG", ResourceLoader.getResourceAsStream("images/menu/buttonHover.png"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		worldSize = new Button(300, 200, 200, 40, "", depressed, pressed, hover);
		genWorld = new Button(300, 300, 200, 40, "Generate World", depressed, pressed, hover);
		multiplayer = new Button(300, 360, 200, 40, "Multiplayer", depressed, pressed, hover);
		connect = new Button(300, 420, 200, 40, "Connect", depressed, pressed, hover);
		worldSize.text = "World Size: " + worldSizes[worldSizeCounter];
	}

	/**
	 * Click coordinates are 0 when there was no click this frame.
	 */
	public void logic(int clickX, int clickY, int hoverX, int hoverY) {
		worldSize.logic(clickX, clickY, hoverX, hoverY);
		genWorld.logic(clickX, clickY, hoverX, hoverY);
		multiplayer.logic(clickX, clickY, hoverX, hoverY);
		seed.logic(clickX, clickY);

		if (worldSize.buttonState == 2) {
			worldSizeCounter = (worldSizeCounter + 1) % worldSizes.length;
			worldSize.text = "World Size: " + worldSizes[worldSizeCounter];
		}
		// Once Multiplayer was chosen only Connect starts a game.
		if (genWorld.buttonState == 2 && !multiplayerChosen) {
			inGame = true;
		}
		if (multiplayer.buttonState == 2) {
			multiplayerChosen = true;
		}
		if (multiplayerChosen) {
			connect.logic(clickX, clickY, hoverX, hoverY);
			if (connect.buttonState == 2) {
				inGame = true;
			}
		}
	}

	public void render() {
		worldSize.renderButton(g, font, 20, 12);
		genWorld.renderButton(g, font, 20, 12);
		multiplayer.renderButton(g, font, 20, 12);
		if (multiplayerChosen) {
			connect.renderButton(g, font, 20, 12);
		}
		seed.render(g, font);
		font.drawString(250, 262, "Seed");
	}
}
