// Stand-in for the Bukkit 1.8 API: a firework rocket.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {

	private FireworkMeta Meta = new FireworkMeta();

	public FireworkMeta getFireworkMeta() {
		return Meta;
	}

	public void setFireworkMeta(FireworkMeta Meta) {
		this.Meta = Meta;
	}
}
