// Stand-in for the Bukkit 1.8 API: the materials the plugins and their default configs name, with
// their 1.8 numeric ids.
package org.bukkit;

public enum Material {
	AIR(0), BEACON(138), GOLD_PLATE(147), REDSTONE_BLOCK(152), STAINED_CLAY(159), CARPET(171), BOW(261),
	DIAMOND_SWORD(276), DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
	GOLDEN_APPLE(322), BLAZE_ROD(369), POTION(373);

	private final int Id;

	Material(int Id) {
		this.Id = Id;
	}

	/** Null for an id that no material has. */
	public static Material getMaterial(int Id) {
		for (Material M : values()) {
			if (M.Id == Id) {
				return M;
			}
		}
		return null;
	}
}
