package ixriro.client.singleplayer;

/**
 * Uses an empty, static options array shared by all instances.
 */
class GlassBlock extends Block{
	 static String[] options = {};
	 
     public GlassBlock() {
          //              name   id   sprite x  sprite y
          super("Glass",     38,     6,               2,       options, (byte) 0);      
     }

}
