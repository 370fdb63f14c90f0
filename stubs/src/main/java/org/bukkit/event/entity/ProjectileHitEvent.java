// Stand-in for the Bukkit 1.8 API: a projectile hit something where it is.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {

	private final Entity Projectile;

	public ProjectileHitEvent(Entity Projectile) {
		this.Projectile = Projectile;
	}

	public Entity getEntity() {
		return Projectile;
	}
}
