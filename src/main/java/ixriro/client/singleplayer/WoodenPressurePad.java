/*
 * Defines a Wooden pressure pad block with no option labels for Block.
 */
package ixriro.client.singleplayer;

class WoodenPressurePad extends Block {
    static String[] options = new String[]{};
    public WoodenPressurePad() {
        super("Wooden pressure pad", 35, 2, 3, options,(byte)0);
    }
}
