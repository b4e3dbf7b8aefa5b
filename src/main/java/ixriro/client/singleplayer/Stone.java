/*
 * Item named Stone, built with a quantity and one option.
 */
package ixriro.client.singleplayer;

class Stone extends Item
{    
    static String[] options = {"Break into pebbles"};
    
    public Stone(int Quantity)
    {
        super(2,"Stone",Quantity,64,2,1,options);
    }    
}
