/*
 * Holds the plugin's two YAML configurations, Config.yml and MySQL.yml in the data folder, as
 * static fields that other classes read directly. Main creates the folder and then writes defaults
 * for each file that is still missing.
 */
package com.FenteTra.She3eDev.FunGun.FileManager;

import com.FenteTra.She3eDev.FunGun.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * These fields are set when the class is first used, so Main's constructor must already have
	 * stored the instance.
	 */
	public static File ConfigFile = new File (Main.getInstance().getDataFolder() , "Config.yml");
	/**
	 * A missing file loads as an empty configuration, and ConfigFile then fills it in memory.
	 */
	public static FileConfiguration ConfigCfg = YamlConfiguration.loadConfiguration(ConfigFile);
	
	public static File MySQLFile = new File (Main.getInstance().getDataFolder() , "MySQL.yml");
	public static FileConfiguration MySQLCfg = YamlConfiguration.loadConfiguration(MySQLFile);
	


	
	
/**
 * Must run before the two default-writing methods, because createNewFile fails when the folder
 * does not exist.
 */
public static void mkdir() {
    if(!Main.getInstance().getDataFolder().exists()){
    	Main.getInstance().getDataFolder().mkdir();
    }
}

/**
 * Defaults are written only when the file is missing, so edits to an existing file are kept. An
 * IOException is printed, and the defaults then stay in memory.
 */
public static void ConfigFile() {
	try {
		if(!ConfigFile.exists()) {
			ConfigCfg.set("FunGun", 369);
			ConfigCfg.set("Slot", 4);
			ConfigCfg.set("FunGunname", "&e✦ &b&lFunGun &e✦");
			ConfigCfg.set("Sound", "CAT_MEOW");
			ConfigCfg.set("SoundExplode", "EXPLODE");
			ConfigCfg.set("MessageCooldown", "&cPlease slow down wait &e");
			ConfigCfg.set("MessageCooldown2", " &cseconds to use this tool again.");
		
			ConfigFile.createNewFile();
			ConfigCfg.save(ConfigFile);
		}
	}catch (IOException ex) {
		ex.printStackTrace();
	}
	
}

public static void MySQLFile() {
	try {
		if(!MySQLFile.exists()) {
			// Dotted keys nest the values under one MySQL section, which are the paths the MySQL
			// class reads back.
			MySQLCfg.set("MySQL.Host", "localhost");
			MySQLCfg.set("MySQL.Port", 3306);
			MySQLCfg.set("MySQL.User", "root");
			MySQLCfg.set("MySQL.Password", "");
			MySQLCfg.set("MySQL.DataBase", "FunGun");
		
			MySQLFile.createNewFile();
			MySQLCfg.save(MySQLFile);
		}
	}catch (IOException ex) {
		ex.printStackTrace();
	}
	
}


	
}
