/*
 * Defines a Tree block whose two option labels, apples and branches, go to Block.
 */
package ixriro.client.singleplayer;

class Tree extends Block {
    static String[] options = new String[]{"Take Apples","Take Branches"};
    public Tree(){
        super("Tree",1,1,2,options,(byte)0);
    }
}
