/*
 * Serializable item record of id, name, quantity, stack limit, texture cell and option labels,
 * filled in by the constructor.
 */
package ixriro.client.singleplayer;

import java.io.Serializable;

public class Item implements Serializable
{
	public int Quantity;
	public String ItemName;
	public int MaxQuantity;
	String[] options;
	int textureX, textureY;
	/**
	 * Inventory compares this with NoItem's id to detect empty slots.
	 */
	int id;

	public Item(int id, String ItemName, int Quantity, int MaxQuantity, int textureX, int textureY, String[] options)
	{
		this.id = id;
		this.ItemName = ItemName;
		this.Quantity = Quantity;
		this.MaxQuantity = MaxQuantity;
		this.options = options;
		this.textureX = textureX;
		this.textureY = textureY;
	}
}
