/*
 * Draws the player's status bars and an inventory slot's right-click menu with a shared
 * TrueTypeFont. progressBar draws through the field g, while player draws its panel image through
 * the g passed in.
 */
package ixriro.client.singleplayer;

import org.newdawn.slick.Color;
import org.newdawn.slick.TrueTypeFont;

public class GUI {
	
	Graphics g = new Graphics();
	private TrueTypeFont font;
	
	
	public GUI(TrueTypeFont font){
		this.font = font;
	}
	
	public void player(Graphics g, Images im, Player player, int mx, int my){
		g.drawImage(im.playerGUI, 600, 10, false, 0, 0, 0, 0);
		// With a hunger of 10000, the width is (10000-4000)/100 = 60, divided by 9 to give 6 px,
		// and the label shows 10.
		progressBar(681, 50, (player.hunger-4000)/100, 12, true, 0.7f, 0.3f, 0.4f, 1f, 9, mx, my, "    "+player.hunger/1000);
		progressBar(681, 22, (int)player.health+6, 12, true, 0.8f, 0.2f, 0.3f, 1f, 1, mx, my, "    "+(int)player.health);
		// With a stamina of 100, the width is 16 px and the label shows 10.
		progressBar(681, 76, (player.stamina+60)/10, 12, true, 0.4f, 0.6f, 0.5f, 1f, 1, mx, my, "    "+player.stamina/10);
	}
	
	public void progressBar(int x, int y, int progress, int height, boolean RGB_CHANGE, float red, float green, float blue, float transparency, int divider, int mx, int my, String text){
		g.fillRect(x, y, progress/divider, height, RGB_CHANGE, red, green, blue, transparency);
		// Uses strict bounds, so a bar of zero width never shows its text.
		if(mx > x && mx < x + progress/divider && my > y && my < y + height){
			font.drawString(x+15, y-3, text);
		}
	}
	
	/**
	 * Box centred on (x, y); for x=100 and sizeX=20, true only for 90 < mx < 110.
	 */
	public boolean worldHover(int mx, int my, int x, int y, int sizeX, int sizeY){
		if(mx > x-sizeX/2 && mx < x+sizeX/2 && my > y-sizeY/2 && my < y+sizeY/2){
			return true;
		}else{
			return false;
		}
	}
	
	public void inventoryRightClickMenu(Inventory inventory, Images images, int menuX, int menuY, int slotX, int slotY, int mouseOverX, int mouseOverY, int z){
		
		for(int i = 0; i < inventory.inventorySlots[slotX][slotY].options.length; i++){
			g.drawImage(images.rightClickMenu, menuX, menuY+i*20, false, 0, 0, 0, 0);
			font.drawString(menuX+5, menuY+i*20+i, inventory.inventorySlots[slotX][slotY].options[i], Color.black);
		}
		// Redraws the hovered row in white over the first pass; the test checks only Y, so the
		// mouse's X is ignored.
		for(int i = 0; i < inventory.inventorySlots[slotX][slotY].options.length; i++){
			if(mouseOverY > menuY+i*20 && mouseOverY < menuY+i*20+20){
				g.drawImage(images.rightClickMenu, menuX, menuY+i*20, false, 0, 0, 0, 0);
				font.drawString(menuX+5, menuY+i*20+i, inventory.inventorySlots[slotX][slotY].options[i], Color.white);
			}
		}
	}
	
}
