// Stand-in for the Bukkit 1.8 API: something that stands in the world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private Location Location;

	public Location getLocation() {
		return Location.clone();
	}

	public World getWorld() {
		return Location.getWorld();
	}

	public boolean teleport(Location To) {
		Location = To.clone();
		return true;
	}

	/** The name the host prints for this kind of entity, e.g. SNOWBALL. */
	public String getTypeName() {
		return getClass().getSimpleName().toUpperCase();
	}
}
