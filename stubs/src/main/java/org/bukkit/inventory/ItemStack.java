// Stand-in for the Bukkit 1.8 API: a stack of items; its name, lore and enchantments live in its
// meta, of which getItemMeta gives a copy.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material Type;
	private final int Amount;
	private final short Durability;
	private ItemMeta Meta;

	public ItemStack(Material Type) {
		this(Type, 1);
	}

	public ItemStack(Material Type, int Amount) {
		this(Type, Amount, (short) 0);
	}

	public ItemStack(Material Type, int Amount, short Durability) {
		this.Type = Type;
		this.Amount = Amount;
		this.Durability = Durability;
	}

	/**
	 * Unlike Bukkit, which throws IllegalArgumentException when the enchantment cannot go on this
	 * item or the level is out of range, this stub takes any enchantment and level.
	 */
	public void addEnchantment(Enchantment Enchantment, int Level) {
		if (Meta == null) {
			Meta = new ItemMeta();
		}
		Meta.addEnchant(Enchantment, Level, false);
	}

	public Material getType() {
		return Type;
	}

	public boolean hasItemMeta() {
		return Meta != null;
	}

	public ItemMeta getItemMeta() {
		return Meta == null ? new ItemMeta() : Meta.clone();
	}

	public boolean setItemMeta(ItemMeta NewMeta) {
		Meta = NewMeta == null ? null : NewMeta.clone();
		// Always true here, while Bukkit returns false when the meta cannot be applied to this
		// type of item.
		return true;
	}

	@Override
	public ItemStack clone() {
		ItemStack Copy = new ItemStack(Type, Amount, Durability);
		Copy.setItemMeta(Meta);
		return Copy;
	}

	@Override
	public String toString() {
		return Type + " x" + Amount + (Durability != 0 ? " data " + Durability : "") + (Meta != null ? Meta : "");
	}
}
