/*
 * Block type named Sign, with one menu option and an unset signText.
 */
package ixriro.client.singleplayer;

class Sign extends Block
{    
    static String[] options = {"Write on Sign"};
    String signText;
    
    public Sign()
    {
        super("Sign",10,20,1,options, (byte) 0);
    }
}
