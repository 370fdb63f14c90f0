// Stand-in for the Bukkit 1.8 API: the display name, lore and enchantments of an item.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {

	private String DisplayName;
	private List<String> Lore;
	private Map<Enchantment, Integer> Enchants = new LinkedHashMap<>();

	public boolean hasDisplayName() {
		return DisplayName != null;
	}

	public String getDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(String Name) {
		DisplayName = Name;
	}

	public List<String> getLore() {
		return Lore == null ? null : new ArrayList<>(Lore);
	}

	public void setLore(List<String> NewLore) {
		Lore = NewLore == null ? null : new ArrayList<>(NewLore);
	}

	public boolean addEnchant(Enchantment Enchantment, int Level, boolean IgnoreLevelRestriction) {
		// Unlike Bukkit, this stub ignores the level restriction flag: every level is stored, and
		// true comes back even when nothing changed.
		Enchants.put(Enchantment, Level);
		return true;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta Copy = (ItemMeta) super.clone();
			Copy.setLore(Lore);
			Copy.Enchants = new LinkedHashMap<>(Enchants);
			return Copy;
		} catch (CloneNotSupportedException E) {
			throw new IllegalStateException(E);
		}
	}

	@Override
	public String toString() {
		StringBuilder Shown = new StringBuilder();
		if (DisplayName != null) {
			Shown.append(" \"").append(DisplayName).append('"');
		}
		if (Lore != null) {
			Shown.append(" lore ").append(Lore);
		}
		Enchants.forEach((Enchantment, Level) -> Shown.append(' ').append(Enchantment).append(' ').append(Level));
		return Shown.toString();
	}
}
