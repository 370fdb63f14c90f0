// Stand-in for the Bukkit 1.8 API: a player's 36 slots, the first nine the hotbar.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private int HeldSlot;

	public PlayerInventory(InventoryHolder Holder) {
		super(Holder, 36, "container.inventory");
	}

	public int getHeldItemSlot() {
		return HeldSlot;
	}

	public void setHeldItemSlot(int Slot) {
		HeldSlot = Slot;
	}

	/** An AIR stack for an empty hand. */
	public ItemStack getItemInHand() {
		ItemStack Held = getItem(HeldSlot);
		return Held != null ? Held : new ItemStack(Material.AIR);
	}
}
