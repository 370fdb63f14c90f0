// Stand-in for the WorldGuard 6 API: the regions that apply at one place.
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.util.Iterator;
import java.util.List;

public class ApplicableRegionSet implements Iterable<ProtectedRegion> {

	private final List<ProtectedRegion> Regions;

	public ApplicableRegionSet(List<ProtectedRegion> Regions) {
		this.Regions = Regions;
	}

	@Override
	public Iterator<ProtectedRegion> iterator() {
		return Regions.iterator();
	}
}
