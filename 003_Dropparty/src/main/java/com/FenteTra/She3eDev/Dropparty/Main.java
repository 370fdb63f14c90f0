package com.FenteTra.She3eDev.Dropparty;

import com.FenteTra.She3eDev.Dropparty.FileManager.FileManager;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	public static Main Instance = null;

	/**
	 * Bukkit constructs the plugin before calling onEnable, so Instance is set before
	 * FileManager's static fields read it.
	 */
	public Main() {
		Instance = this;
    }
	
	public static Main getInstance() {
        return Instance;
}
	
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage("§aPlugin was made by ExampleDev.");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new Dropparty(), this);
		// The folder must exist first. createNewFile below needs it, and its failure would leave
		// the defaults only in memory.
		FileManager.mkdir();
		FileManager.ConfigFile();
		FileManager.GearsFile();
		FileManager.RegionFile();
	}

}
