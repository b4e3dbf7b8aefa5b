/*
 * Turns LWJGL mouse events into game actions: tile targeting, right-click inventory menu choices,
 * crafting-menu selection, block and floor placement, and timed block breaking. logic drains the
 * event queue on each call. It stores map, player and inventory in fields and converts screen
 * pixels plus the camera offset into tile indices in tileX and tileY. Left-button events arm a
 * countdown that breakBlocks advances and turns into BreakBlock calls at counts 10 and 60.
 * Right-button events with the inventory open place whichever CraftableObjects entry is set,
 * through PlaceBlock. breakBlocks and the helpers read the fields logic stores, so logic must run
 * before them.
 */
package ixriro.client.singleplayer;

import org.lwjgl.input.Mouse;

public class MouseLogic {
	/**
	 * Left-click position: pixels when captured, then rewritten in the same event to a
	 * camera-offset tile index.
	 */
	int x;
	int y;
	/**
	 * Tile chosen by the latest click; read by the PlaceBlock calls in logic and by breakBlocks.
	 */
	int tileX;
	int tileY;
	/**
	 * Cursor position with y measured downward from 600; divided by 32 to pick an inventory slot.
	 */
	public int hoverX;
	public int hoverY;
	int mouseOverX;
	int mouseOverY;
	/**
	 * Cursor snapped down to the 32-pixel grid, compared with CraftableObjectX and the 480 row
	 * when a left click selects a crafting entry.
	 */
	int craftingX;
	int craftingY;
	/**
	 * Top-left of the right-click menu; option i occupies the 20-pixel band starting at menuY +
	 * i*20.
	 */
	int menuX; 
	int menuY; 
	/**
	 * True while a left press should break a block; breakBlocks counts only while it is set.
	 */
	boolean timer;
	Map map;
	Player player;
	Inventory inventory;
	/**
	 * Counts breakBlocks calls; reset to 0 by every mouse event, by an event without the left
	 * button, and by a successful break.
	 */
	int blockBreakingTimer;
	/**
	 * Set by a right click while the inventory is open; a left click on any menu band clears it.
	 */
	boolean inventoryRightClick;
	/**
	 * Slot the menu acts on; a right click outside the slot grid falls back to slot 0,0.
	 */
	int rightClickX;
	int rightClickY;
	boolean placing;
	public MouseLogic(){
		 x = 0;
		 y = 0;
		 tileX = 0;
		 tileY = 0;
	}
	/**
	 * camX and camY are the camera offset in pixels, divided by 32 to give a tile offset. Each
	 * queued event is handled completely before the next is read.
	 */
	public void logic (Map map, Inventory inventory, float camX, float camY,Player player)
	{
		this.map = map;
		this.player = player;
		this.inventory = inventory;
	    // The Mouse.isButtonDown checks read button state rather than the event's own button, so a
	    // motion event while a button is held is handled like a click.
	    while (Mouse.next()) {
	    	 // These variables are to create the mouseover effect
	    	hoverX = Mouse.getX();
	    	// LWJGL reports y upward from the bottom; subtracting from 600 makes it grow downward.
	    	hoverY = 600 - Mouse.getY();
	    	// Any event, plain motion included, restarts the break countdown, so moving the mouse
	    	// during a hold starts the count again.
	    	blockBreakingTimer = 0;
	    	// these variables are to get the mouse coordinates on the boolean array of whether a tile is mousedOver
    		mouseOverX = Mouse.getX();
    		mouseOverY = 600 - Mouse.getY();
    		 // This is float division, so camTileX is camX/32 with its fraction kept; camX 80 gives 2.5.
    		 float camTileX = camX/32;
    		 float camTileY = camY/32;
    		 //Creation of Menu object
	    	if (Mouse.isButtonDown(1)) {
	    		System.out.println("Right click");
	    		 menuX = Mouse.getX(); 
	    		 menuY = 600 - Mouse.getY(); 
	    		 //Coarse tile navigation
	    		 tileX = mouseOverX-16;
	 	    	 tileY = mouseOverY-16;

	 	    	 // tileX/32 is integer division, so the value is already truncated before Math.round;
	 	    	 // 84 becomes 2, then 64.
	 	    	 tileX = Math.round(tileX/32)*32;
	 	    	 tileY = Math.round(tileY/32)*32;
	 			 //Rough estimate of a tile coordinate
	 	    	 tileX = tileX /32; 
	 	    	 tileY = tileY /32;
	 			 //rough amount of tiles offset from camera position
	 	    	 tileX = (int) (tileX + camTileX);
	 	    	 tileY = (int) (tileY + camTileY);
	 	    	 //exact coordinate of what tile was selected
	 			 tileX = tileX - 10;
	 			 tileY = tileY - 10;
	 			 //Same logic as before just using a different method of what the mouse hovered over
	 	    	 if (inventory.open){
	 	    		 // A hover at (70, 40) gives slot 2,1 when the grid is larger than that.
	 	    		 if(hoverX/32<inventory.slotsX && hoverY/32<inventory.slotsY){
	 	    			 rightClickX = hoverX/32;
	 	    			 rightClickY = hoverY/32;
	 	    		 }else {
	 	    			 rightClickX = 0;
	 	    			 rightClickY = 0;
	 	    		 }
	 	    	 }
	 			 if(inventory.open){
	 				 inventoryRightClick = true;
		    		}
	    		}
		    	if (Mouse.isButtonDown(0)) {
		    		 x = Mouse.getX(); 
		    		 y = 600 - Mouse.getY(); 
		    		 // The menu acts only when a right click opened it and the stored slot lies
		    		 // inside the grid.
		    		 if(inventory.open && inventoryRightClick && rightClickX < inventory.slotsX && rightClickY < inventory.slotsY){
		    			 for(int i =0;i<inventory.inventorySlots[rightClickX][rightClickY].options.length;i++){
		    				
		    				 // Band i covers y strictly between menuY + i*20 and menuY + i*20 +
		    				 // 20. With menuY 100, option 1 takes y 121 to 139, and y 120 hits
		    				 // neither option 0 nor option 1.
		    				 if(inventory.inventorySlots[rightClickX][rightClickY].options[i] == "Split into Planks" && y>menuY+(i*20)&&y<menuY+(i*20)+20){
		    					// The whole stack is replaced by the empty item, and pickUpItem is
		    					// called with inventory.Log and 10, whatever the stack size was.
		    					inventory.inventorySlots[rightClickX][rightClickY] = inventory.nothing;
		    		    		 inventory.pickUpItem(inventory.Log, 10);
		    				 }
		    				 if(inventory.inventorySlots[rightClickX][rightClickY].options[i] == "Eat Apple"&& y>menuY+(i*20)&&y<menuY+(i*20)+20){
		    					 if(inventory.inventorySlots[rightClickX][rightClickY].Quantity ==1){
		    						 inventory.inventorySlots[rightClickX][rightClickY] = inventory.nothing;
			    					 // Hunger rises by 1000 only when the result stays below
			    					 // 100000; at 99500 the apple is used up with no gain.
			    					 if(player.hunger+1000<100000){
			 		    					 player.hunger = player.hunger+1000;
			 		    				 }
		    						 // Leaves the option loop once the last apple is gone, so no
		    						 // later option is checked against the emptied slot.
		    						 break;

		    					 }else if(inventory.inventorySlots[rightClickX][rightClickY].Quantity >0){
		    						 inventory.inventorySlots[rightClickX][rightClickY].Quantity--;

			    					 if(player.hunger+1000<100000){
			 		    					 player.hunger = player.hunger+1000;
			 		    				 }
		    					 }

		    				 }
		    				 // Clicking any option band, handled above or not, prints the option
		    				 // and closes the menu.
		    				 if(y>menuY+(i*20)&&y<menuY+(i*20)+20){
			    				 System.out.println(inventory.inventorySlots[rightClickX][rightClickY].options[i]);
			    				 inventoryRightClick = false;
			    				 
			    			 }
		    				 
		    				 
		    			 }

		    		 }
		    	}
		    	// Snapped with the same truncating integer division, so 100 becomes 96.
		    	craftingX = mouseOverX;
	 	    	craftingY = mouseOverY;
	 	    	craftingX = Math.round(craftingX/32)*32;
	 	    	craftingY = Math.round(craftingY/32)*32;
		    	// Sets timer on every event while the left button is held, arming the countdown
		    	// that breakBlocks advances.
		    	if (Mouse.isButtonDown(0)) {
		    		timer = true;
		    		// Left click recomputes tileX, tileY with +16 and -11 instead of -16 and -10.
		    		// breakBlocks reads whichever branch ran last.
		    		tileX = mouseOverX+16;
		 	    	// For mouseOverX of 16 or more this gives the same tile as the right-click
		 	    	// path: 100 becomes 116, then 3, then 13, then tile 2.
		 	    	tileY = mouseOverY+16;
		 	    	tileX = Math.round(tileX/32)*32;
		 	    	tileY = Math.round(tileY/32)*32;
		 			
		 	    	tileX = tileX /32;
		 	    	tileY = tileY /32;
		 	    	
		 			tileX = (int) (tileX + camTileX);
		 			tileY = (int) (tileY + camTileY);
		 			
		 			tileX = tileX - 11;
		 			tileY = tileY - 11;
		    		 // craftingButtons receives x and y in pixels, before they are converted to
		    		 // tiles below.
		    		 inventory.craftingButtons(x,y);
			    	 if(inventory.open ){
			    		 // Each open category scans its own index range: building 0 to
			    		 // buildingNumber-1, mechanism up to mechanismNumber-1, farming up to
			    		 // farmingNumber-1.
			    		 if(inventory.building){
			    			 for (int i=0; i<inventory.buildingNumber; i++){     
			    			      if (craftingX==inventory.CraftableObjectX[i]){
			    			    	  // Only the snapped row 480 selects an entry, so the cursor
			    			    	  // must be at y 480 to 511.
			    			    	  if(craftingY ==480){
			    			    	  // Selects entry i, clears every index above it below
			    			    	  // amountOfObjects, and clears indices i-1 down to 1; index 0
			    			    	  // keeps its value.
			    			    	  inventory.CraftableObjects[i]=true;
			    			    	  System.out.println(i + ":" + inventory.CraftableObjects[i]);
			    			    	  for(int p=i+1; p<inventory.amountOfObjects;p++){
			    			    		  inventory.CraftableObjects[p]=false;
			    			    	  }
			    			    	  if(i>0){
				    			    		  for(int t = i-1;t>0;t--){
				    			    			  inventory.CraftableObjects[t]=false;
				    			    		  }
				    			    	}
			    			    	 
			    			    	  }
			    			      }
			    			 }
			    		 }
			    		 // Same selection rule as the building loop, over indices buildingNumber
			    		 // to mechanismNumber-1.
			    		 if(inventory.mechanism){
			    			 for (int i=inventory.buildingNumber; i<inventory.mechanismNumber; i++){                                     
				    			      if (craftingX==inventory.CraftableObjectX[i]){
				    			    	  if(craftingY ==480){
				    			    	  inventory.CraftableObjects[i]=true;
				    			    	  System.out.println(i + ":" + inventory.CraftableObjects[i]);
				    			    	  for(int p=i+1; p<inventory.amountOfObjects;p++){
				    			    		  inventory.CraftableObjects[p]=false;
				    			    	  }
				    			    	  if(i>0){
					    			    		  for(int t = i-1;t>0;t--){
					    			    			  inventory.CraftableObjects[t]=false;
					    			    		  }
					    			    	}
				    			    	 
				    			    	  }
				    			      }
				    			 }
			    		 }
			    		 // Same selection rule again, over indices mechanismNumber to
			    		 // farmingNumber-1.
			    		 if(inventory.farming){
			    			 for (int i=inventory.mechanismNumber; i<inventory.farmingNumber; i++){                                     
				    			      if (craftingX==inventory.CraftableObjectX[i]){
				    			    	  if(craftingY ==480){
				    			    	  inventory.CraftableObjects[i]=true;
				    			    	  System.out.println(i + ":" + inventory.CraftableObjects[i]);
				    			    	  for(int p=i+1; p<inventory.amountOfObjects;p++){
				    			    		  inventory.CraftableObjects[p]=false;
				    			    	  }
				    			    	  if(i>0){
					    			    		  for(int t = i-1;t>0;t--){
					    			    			  inventory.CraftableObjects[t]=false;
					    			    		  }
					    			    	}
				    			    	 
				    			    	  }
				    			      }
				    			 }
			    		 }
			    	 }

		    	}else{
		    		// An event without the left button stops and resets the countdown.
		    		timer = false;
		    		blockBreakingTimer = 0;
		    	}
		    	// This rounds the coordinates into offset camera x's so that the camera moves a tile (32 pixels) at a time

                x = x / 32;
                y = y / 32;
                x = (int) (x + camX/32);
                y = (int) (y + camY/32);
                x = x - 10;
                y = y - 11;
                
				// A craftingX of 96 gives 3; with camTileX 10 that is 13, then 4.
				craftingX = craftingX / 32;
                craftingY = craftingY / 32;
                craftingX = (int) (craftingX + camTileX);
                craftingY = (int) (craftingY + camTileY);
                craftingX = craftingX - 9;
                craftingY = craftingY - 11;
                // delay counts events. PlaceBlock needs it above 1 for the player's level, or
                // above 3 for higher levels, and resets it to 0 after placing, which spaces out
                // placements while the button is held.
                delay++;
                // Placing uses tileX, tileY from this event's right-click branch, and only while the
                // inventory is open.
                if(Mouse.isButtonDown(1)){
                	if(inventory.open){
                // Each call places only when its CraftableObjects flag is set. With
                // inventory.nothing.id and 0, the check passes when some slot holds that id with
                // quantity of at least 0, and nothing is subtracted.
                PlaceBlock(tileX,tileY,map.StoneBlock,inventory.CraftableObjects[1],inventory.nothing.id,0);
                PlaceBlock(tileX,tileY,map.WoodenBlock,inventory.CraftableObjects[2],inventory.nothing.id,0);
                // Floors go into floorData, and only when blockData at the player's level is Air.
                if (inventory.CraftableObjects[3] && map.blockData[tileX][tileY][player.z]== map.Air){
   			    	 map.floorData[tileX][tileY][player.z] = map.Paved;
   			     }
                if (inventory.CraftableObjects[4] && map.blockData[tileX][tileY][player.z]== map.Air){
      			    	 map.floorData[tileX][tileY][player.z] = map.WoodenFloor;
      			     }
                PlaceBlock(tileX,tileY,map.Glass,inventory.CraftableObjects[5],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.Torch,inventory.CraftableObjects[6],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.FencePost,inventory.CraftableObjects[7],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.WoodenDoor,inventory.CraftableObjects[8],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.CaveEntranceStone,inventory.CraftableObjects[12],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.RedWire,inventory.CraftableObjects[15],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.WoodenPressurePad,inventory.CraftableObjects[16],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.SpikeTrap,inventory.CraftableObjects[17],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.Inverter,inventory.CraftableObjects[18],inventory.nothing.id,0);
		    	if(inventory.CraftableObjects[19]){
		    		PlaceBlock(tileX,tileY,map.Ladder,inventory.CraftableObjects[19],inventory.nothing.id,0);
		    		// Also puts a ladder one level down and clears its four neighbours there. This
		    		// needs player.z above 0 and tileX±1, tileY±1 inside blockData.
		    		if(player.z>0){
		    			if(map.blockData[tileX+1][tileY][player.z-1]!=map.Ladder)//This clears the space in front of ladders
		    				map.blockData[tileX+1][tileY][player.z-1] = map.Air;
		    			if(map.blockData[tileX-1][tileY][player.z-1]!=map.Ladder)
		    				map.blockData[tileX-1][tileY][player.z-1] = map.Air;
		    			if(map.blockData[tileX][tileY][player.z-1]!=map.Ladder)
		    				map.blockData[tileX][tileY][player.z-1] = map.Air;
		    			if(map.blockData[tileX][tileY+1][player.z-1]!=map.Ladder)
		    				map.blockData[tileX][tileY+1][player.z-1] = map.Air;
		    			if(map.blockData[tileX][tileY-1][player.z-1]!=map.Ladder)
		    				map.blockData[tileX][tileY-1][player.z-1] = map.Air;
		    			
		    			// Written after the clearing, so the tile below holds a ladder whatever
		    			// was there before.
		    			map.blockData[tileX][tileY][player.z-1] = map.Ladder;
		    			// Space on the upper ladder takes the player down.
		    			map.farmData[tileX][tileY][player.z] = 2;
		    		}
		    	}
		    	PlaceBlock(tileX,tileY,map.Wheat,inventory.CraftableObjects[30],inventory.nothing.id,0);
		    	PlaceBlock(tileX,tileY,map.TNT,inventory.CraftableObjects[32],inventory.nothing.id,0);
			    }
                }
	    	}
	 }
	/**
	 * Starts at 0, so the first placement needs at least two mouse events.
	 */
	int delay=0;
	/**
	 * On a match at player.z that isn't CaveEntrance, sets the tile to Air, drops droppedItem into
	 * the two-dimensional itemData, clears logicData and stops the countdown.
	 */
	public void BreakBlock(int x,int y,Block blockType, Item droppedItem){
		if(map.blockData[x][y][player.z]==blockType && map.blockData[x][y][player.z] != map.CaveEntrance){
			map.blockData[x][y][player.z] = map.Air;
			map.itemData[x][y] = droppedItem;
			map.logicData[x][y][player.z]=false;
			blockBreakingTimer = 0;
			timer = false;
		}else if(map.blockData[x][y][player.z] == map.CaveEntranceStone){
			map.blockData[x][y][player.z] = map.CaveEntrance;
			inventory.pickUpItem(inventory.Stone, 2);
		}
		// Runs independently of the branch above, so one call can clear the player's level and one
		// stacked block. Only the lowest match from player.z+1 to player.z+4 is cleared, and the
		// levels checked must exist in blockData.
		if (blockType==map.Glass || blockType==map.StoneBlock||blockType==map.WoodenBlock){
		if(map.blockData[x][y][player.z+1]==blockType){
			map.blockData[x][y][player.z+1] = map.Air;
			map.itemData[x][y] = droppedItem;
			map.logicData[x][y][player.z+1]=false;
			blockBreakingTimer = 0;
			timer = false;
		}else if(map.blockData[x][y][player.z+2]==blockType){
			map.blockData[x][y][player.z+2] = map.Air;
			map.itemData[x][y] = droppedItem;
			map.logicData[x][y][player.z+2]=false;
			blockBreakingTimer = 0;
			timer = false;
		}else if(map.blockData[x][y][player.z+3]==blockType){
			map.blockData[x][y][player.z+3] = map.Air;
			map.itemData[x][y] = droppedItem;
			map.logicData[x][y][player.z+3]=false;
			blockBreakingTimer = 0;
			timer = false;
		}else if(map.blockData[x][y][player.z+4]==blockType){
			map.blockData[x][y][player.z+4] = map.Air;
			map.itemData[x][y] = droppedItem;
			map.logicData[x][y][player.z+4]=false;
			blockBreakingTimer = 0;
			timer = false;
		}
		}
	}
	/**
	 * Subtracts amount from every slot holding itemID, not just one; any slot that reaches 0 or
	 * below becomes the empty item.
	 */
	public void inventoryRemove(int itemID, int amount){
		 for (int x=0; x<inventory.slotsX; x++){
	 	    	for (int y=0; y<inventory.slotsY; y++){
	 	    		if (inventory.inventorySlots[x][y].id == itemID){
	 	    			inventory.inventorySlots[x][y].Quantity-=amount;
	 	    			if(inventory.inventorySlots[x][y].Quantity<=0){
	 	    				inventory.inventorySlots[x][y] = inventory.nothing;
	 	    			}
	 	    		}
	 	    	}
	 	}
	}
	/**
	 * True when a single slot holds at least amount. Quantities are not summed, so two slots of 3
	 * fail a check for 5.
	 */
	public boolean inventoryCheck(int itemID, int amount){
		for (int x=0; x<inventory.slotsX; x++){
 	    	for (int y=0; y<inventory.slotsY; y++){
 	    		if (inventory.inventorySlots[x][y].id == itemID ){
 					if( inventory.inventorySlots[x][y].Quantity >= amount){
 	    		return true;
 	    			}
 	    		}
 	    	}
 	}
		return false;
	}
	/**
	 * Does nothing unless selected; removed is both the quantity checked and the quantity taken
	 * from slots holding itemID.
	 */
	public void PlaceBlock(int placedX, int placedY, Block blockType,boolean selected, int itemID,int removed){
		 if (selected){
			 // Fills the lowest free level of the stack at the target tile
			 if(map.blockData[placedX][placedY][player.z].id == map.Air.id && delay>1){
            	 if(inventoryCheck(itemID, removed)){
	    			 map.blockData[placedX][placedY][player.z]=blockType;
	                 	inventoryRemove(itemID, removed);
	                 	 delay=0;
	                 	}
			 }else if(map.blockData[placedX][placedY][player.z+1] == map.Air &&delay>3){
            	 if(inventoryCheck(itemID, removed)){
					 map.blockData[placedX][placedY][player.z+1]=blockType;
                 	inventoryRemove(itemID, removed);
                 	 delay=0;
                 	}
			 }else if(map.blockData[placedX][placedY][player.z+2] == map.Air && delay>3){
            	 if(inventoryCheck(itemID, removed)){
	    			 map.blockData[placedX][placedY][player.z+2]=blockType;
                 	inventoryRemove(itemID, removed);
                 	 delay=0;
                 	}
			 }else if(map.blockData[placedX][placedY][player.z+3] == map.Air && delay>3){
            	 if(inventoryCheck(itemID, removed)){
	    			 map.blockData[placedX][placedY][player.z+3]=blockType;
                 	inventoryRemove(itemID, removed);
                 	 delay=0;
                 	}
			 }else if(map.blockData[placedX][placedY][player.z+4] == map.Air && delay>3){
            	 if(inventoryCheck(itemID, removed)){
	    			 map.blockData[placedX][placedY][player.z+4]=blockType;
                 	inventoryRemove(itemID, removed);
                 	 delay=0;
                 	}
			 }
		 }
	}

	/**
	 * Advances the countdown once per call while timer is set, and stops and resets it once the
	 * count passes 60.
	 */
	public void breakBlocks(){
		if(timer == true){
			blockBreakingTimer++;
			if(blockBreakingTimer >60){
				blockBreakingTimer = 0;
				timer = false;
			}
		}
		//Physical objects
		if(blockBreakingTimer == 60){
			BreakBlock(tileX,tileY,map.Tree,new Log(5));
			BreakBlock(tileX,tileY,map.Pebble,new PebbleItem(2));
			BreakBlock(tileX,tileY,map.BarrelShut,new Log(5));
			BreakBlock(tileX,tileY,map.FencePost,new Log(5));
			BreakBlock(tileX,tileY,map.WoodenBlock,new Log(1));
			BreakBlock(tileX,tileY,map.StoneBlock,new Stone(1));
			BreakBlock(tileX,tileY,map.SpikeTrap,new NoItem());
			BreakBlock(tileX,tileY,map.CaveEntranceStone,new NoItem());
			BreakBlock(tileX,tileY,map.WoodenDoor,new Log(5));
			BreakBlock(tileX,tileY,map.CaveWall,new Stone(5));
			//Ores
			BreakBlock(tileX,tileY,map.Crystal,new NoItem());
			BreakBlock(tileX,tileY,map.Ladder,new Log(5));
			BreakBlock(tileX,tileY,map.Coal,new NoItem());
			BreakBlock(tileX,tileY,map.Copper,new NoItem());
			BreakBlock(tileX,tileY,map.Iron,new Iron(1));
			BreakBlock(tileX,tileY,map.Silver,new NoItem());
			BreakBlock(tileX,tileY,map.Tin,new NoItem());
			BreakBlock(tileX,tileY,map.Gold,new NoItem());
			BreakBlock(tileX,tileY,map.Diamond,new NoItem());
			//Ancient Relics
			BreakBlock(tileX,tileY,map.Fossil_1_,new NoItem());
			BreakBlock(tileX,tileY,map.Fossil_2_,new NoItem());
			BreakBlock(tileX,tileY,map.Relic_1_,new NoItem());
			BreakBlock(tileX,tileY,map.Relic_2_,new NoItem());
			BreakBlock(tileX,tileY,map.Relic_1_,new NoItem());
			BreakBlock(tileX,tileY,map.Cactus,new NoItem());
			BreakBlock(tileX,tileY,map.SnowyTree,new NoItem());
			BreakBlock(tileX,tileY,map.Inverter,new NoItem());
		}

		// Quick blocks break at exactly 10. A success clears timer, so counting stops until a new
		// left-button event arms it again.
		if(blockBreakingTimer == 10){
			//Non physical objects
			BreakBlock(tileX,tileY,map.RedWire,new NoItem());
			BreakBlock(tileX,tileY,map.Flower,new NoItem());
			BreakBlock(tileX,tileY,map.WoodenPressurePad,new NoItem());
			BreakBlock(tileX,tileY,map.Paved,new NoItem());
			BreakBlock(tileX,tileY,map.Torch,new NoItem());
			BreakBlock(tileX,tileY,map.Orange_Mushroom,new NoItem());
			BreakBlock(tileX,tileY,map.Purple_Mushroom,new NoItem());
			BreakBlock(tileX,tileY,map.Skull,new NoItem());
			BreakBlock(tileX,tileY,map.Bone,new NoItem());
			//Glass breaks on the short timer
			BreakBlock(tileX,tileY,map.Glass,new NoItem());
			//TNT
			BreakBlock(tileX,tileY,map.TNT,new NoItem());
		}
		
	}
	
}
