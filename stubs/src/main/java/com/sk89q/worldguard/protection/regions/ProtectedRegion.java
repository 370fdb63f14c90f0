// Stand-in for the WorldGuard 6 API: a cuboid region between two block corners, both inside it.
package com.sk89q.worldguard.protection.regions;

import java.util.List;

import org.bukkit.Location;

public class ProtectedRegion {

	private final String Id, World;
	private final List<Integer> Min, Max;

	public ProtectedRegion(String Id, String World, List<Integer> Min, List<Integer> Max) {
		// The id is kept as given in this stub, while WorldGuard lowercases region ids.
		this.Id = Id;
		this.World = World;
		this.Min = Min;
		this.Max = Max;
	}

	public String getId() {
		return Id;
	}

	public String getWorld() {
		return World;
	}

	public boolean contains(Location Location) {
		double[] At = { Location.getX(), Location.getY(), Location.getZ() };
		for (int I = 0; I < 3; I++) {
			double Block = Math.floor(At[I]);
			if (Block < Min.get(I) || Block > Max.get(I)) {
				return false;
			}
		}
		return true;
	}
}
