/*
 * Defines a Wheat block with no options; it alone passes byte 5, not 0.
 */
package ixriro.client.singleplayer;

class Wheat extends Block {
    static String[] options = new String[]{};
    public Wheat(){
        super("Wheat",46,2,5,options,(byte)5);
    }
}
