/*
 * Holds the config file and its loaded settings as shared static state, and writes defaults when
 * the file is missing. Mkdir must run first so the folder exists.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {
	
    /**
     * Set on first use of this class, so Main's constructor must have stored the instance first.
     */
    public static File ConfigFile = new File(Main.getInstance().getDataFolder(), "Config.yml");
    public static FileConfiguration Config = YamlConfiguration.loadConfiguration(ConfigFile);

    public static void Mkdir() {
        if (!Main.getInstance().getDataFolder().exists()) {
            Main.getInstance().getDataFolder().mkdir();
        }
    }

    @SuppressWarnings("unused")
	public static void ConfigFile() {
		try {
			if (!ConfigFile.exists()) {
				Config.set("Timeseconds", "1 second");
				Config.set("Block", 159);
				Config.set("Time", 40);
				ConfigFile.createNewFile();
				Config.save(ConfigFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}}
}
