package com.FenteTra.She3eDev.PointsAPI;

import com.FenteTra.She3eDev.RedstonePVP.RedstonePVP;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Each player's points by name, kept in Points.yml in RedstonePVP's data folder and saved on every
 * change. An unknown player has 0.
 */
public class PointsAPI {

	public static File PointsFile = new File(RedstonePVP.getInstance().getDataFolder(), "Points.yml");
	public static FileConfiguration PointsCfg = YamlConfiguration.loadConfiguration(PointsFile);

	public static int getPoints(String Player) {
		return PointsCfg.getInt(Player);
	}

	public static void setPoints(String Player, int Points) {
		PointsCfg.set(Player, Points);
		try {
			PointsCfg.save(PointsFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void addPoints(String Player, int Points) {
		setPoints(Player, getPoints(Player) + Points);
	}

	public static void removePoints(String Player, int Points) {
		setPoints(Player, getPoints(Player) - Points);
	}
}
