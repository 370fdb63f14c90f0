/*
 * Holds the config file and its parsed YAML as static state loaded on first use; Mkdir must run
 * before ConfigFile so the folder exists.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
	public static File ConfigFile = new File(Main.getInstance().getDataFolder(),"Config.yml");
	public static FileConfiguration Config = YamlConfiguration.loadConfiguration(ConfigFile);
	
	public static void Mkdir() {
		if(!Main.getInstance().getDataFolder().exists()){
			Main.getInstance().getDataFolder().mkdir();
		}
	}
	
	public static void ConfigFile() {
		try {
			if(!(ConfigFile.exists())) {
				// Setting the default on the already-loaded Config also puts it in memory, so
				// later reads get 171 without reloading the file.
				Config.set("Block", 171);
				ConfigFile.createNewFile();
				Config.save(ConfigFile);
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

}
