// Stand-in for the Bukkit 1.8 API: a titled row of item slots.
package org.bukkit.inventory;

public class Inventory {

	private final InventoryHolder Holder;
	private final String Title;
	private final ItemStack[] Slots;

	public Inventory(InventoryHolder Holder, int Size, String Title) {
		this.Holder = Holder;
		this.Title = Title;
		Slots = new ItemStack[Size];
	}

	public InventoryHolder getHolder() {
		return Holder;
	}

	public String getName() {
		return Title;
	}

	public String getTitle() {
		return Title;
	}

	public int getSize() {
		return Slots.length;
	}

	public ItemStack getItem(int Slot) {
		return Slots[Slot];
	}

	public void setItem(int Slot, ItemStack Item) {
		Slots[Slot] = Item;
	}

	/** Each item goes into the first empty slot; what finds none is lost. */
	public void addItem(ItemStack... Items) {
		for (ItemStack Item : Items) {
			for (int Slot = 0; Slot < Slots.length; Slot++) {
				if (Slots[Slot] == null) {
					Slots[Slot] = Item;
					break;
				}
			}
		}
	}
}
