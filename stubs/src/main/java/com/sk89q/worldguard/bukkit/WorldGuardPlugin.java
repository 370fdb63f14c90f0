// Stand-in for the WorldGuard 6 plugin: cuboid regions read on enable from regions.yml in its data
// folder, each an id with its world, min and max block corners.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class WorldGuardPlugin extends JavaPlugin {

	private final List<ProtectedRegion> Regions = new ArrayList<>();

	@Override
	@SuppressWarnings("unchecked")
	public void onEnable() {
		File RegionsFile = new File(getDataFolder(), "regions.yml");
		if (!RegionsFile.exists()) {
			return;
		}
		try (Reader In = Files.newBufferedReader(RegionsFile.toPath(), StandardCharsets.UTF_8)) {
			Map<String, Map<String, Object>> Loaded = new Yaml().load(In);
			Loaded.forEach((Id, Region) -> Regions.add(new ProtectedRegion(Id, (String) Region.get("world"),
					(List<Integer>) Region.get("min"), (List<Integer>) Region.get("max"))));
		} catch (IOException E) {
			throw new IllegalStateException("cannot read " + RegionsFile, E);
		}
	}

	/**
	 * This builds a new manager from the matching regions on each call, while WorldGuard returns
	 * the one it keeps loaded for that world.
	 */
	public RegionManager getRegionManager(World World) {
		return new RegionManager(Regions.stream().filter(R -> R.getWorld().equals(World.getName())).toList());
	}
}
