// Stand-in for the Bukkit 1.8 API: the enchantments the plugins and their default configs name.
package org.bukkit.enchantments;

public enum Enchantment {
	ARROW_DAMAGE, ARROW_FIRE, ARROW_INFINITE, ARROW_KNOCKBACK, DAMAGE_ALL, DURABILITY, FIRE_ASPECT, KNOCKBACK,
	PROTECTION_ENVIRONMENTAL;

	/** Null for a name that no enchantment has. */
	public static Enchantment getByName(String Name) {
		for (Enchantment E : values()) {
			if (E.name().equals(Name)) {
				return E;
			}
		}
		return null;
	}
}
