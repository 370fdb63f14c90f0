// Stand-in for the Bukkit 1.8 API: a player clicked a slot of the inventory open before it.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Player Clicker;
	private final Inventory Top;
	private final int RawSlot;
	private final ItemStack Current;

	public InventoryClickEvent(Player Clicker, Inventory Top, int RawSlot, ItemStack Current) {
		this.Clicker = Clicker;
		this.Top = Top;
		this.RawSlot = RawSlot;
		this.Current = Current;
	}

	public Player getWhoClicked() {
		return Clicker;
	}

	public Inventory getInventory() {
		return Top;
	}

	public int getRawSlot() {
		return RawSlot;
	}

	public ItemStack getCurrentItem() {
		return Current;
	}
}
