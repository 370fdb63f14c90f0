package com.FenteTra.She3eDev.FunGun.ItemCreator;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

	/**
	 * A stack of the material with that data value, display name and lore; a null lore gives none.
	 */
	public static ItemStack create(Material Material, int Amount, int Data, String Name, List<String> Lore) {
		ItemStack Item = new ItemStack(Material, Amount, (short) Data);
		ItemMeta Meta = Item.getItemMeta();
		Meta.setDisplayName(Name);
		Meta.setLore(Lore);
		Item.setItemMeta(Meta);
		return Item;
	}
}
