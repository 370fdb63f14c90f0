// Stand-in for the WorldGuard 6 API: the regions of one world.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.List;

import org.bukkit.Location;

public class RegionManager {

	private final List<ProtectedRegion> Regions;

	public RegionManager(List<ProtectedRegion> Regions) {
		this.Regions = Regions;
	}

	/** Every region of this world that holds the location's block. */
	public ApplicableRegionSet getApplicableRegions(Location Location) {
		return new ApplicableRegionSet(Regions.stream().filter(R -> R.contains(Location)).toList());
	}
}
