package ixriro.client.singleplayer;

/**
 * Uses an empty, static options array shared by all instances.
 */
class GoldOre extends Block {
	 static String[] options = {};
	 
     public GoldOre() {
          //              name   id   sprite x  sprite y
          super("Gold Ore",     28,     28,               7,       options, (byte) 0);      
     }

}
