// Stand-in for the Bukkit 1.8 API: an item stack lying in the world.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Item extends Entity {

	private final ItemStack Stack;
	private int PickupDelay;

	public Item(ItemStack Stack) {
		this.Stack = Stack;
	}

	public ItemStack getItemStack() {
		return Stack;
	}

	public int getPickupDelay() {
		return PickupDelay;
	}

	public void setPickupDelay(int Ticks) {
		PickupDelay = Ticks;
	}
}
