/*
 * Block type named A Tree, whose options array has no entries.
 */
package ixriro.client.singleplayer;

class SnowyTree extends Block
{   
     
    static String[] options = new String[0];
    
    public SnowyTree()
    {
        super("A Tree",41,9,2,options, (byte) 0);
    }    
}
