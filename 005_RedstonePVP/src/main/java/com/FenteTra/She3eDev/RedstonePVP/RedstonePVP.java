/*
 * Plugin entry point. The constructor stores the instance in a static field read through
 * getInstance, which FileManager needs when its static fields initialize. onEnable registers the
 * listeners, binds six commands to separate new Shop objects, then creates the data folder and
 * writes the default config.
 */
package com.FenteTra.She3eDev.RedstonePVP;

import com.FenteTra.She3eDev.RedstonePVP.Commands.Shop;
import com.FenteTra.She3eDev.RedstonePVP.FileManager.FileManager;
import com.FenteTra.She3eDev.RedstonePVP.Protect.Protect;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class RedstonePVP extends JavaPlugin implements Listener {
	
	public static RedstonePVP Instance = null;
	
	public RedstonePVP() {
		// This is set in the constructor rather than in onEnable, so the instance exists before
		// any class calls getInstance.
		Instance = this;

	}
	
	public static RedstonePVP getInstance() {
		return Instance;
	}
	
	 public void onEnable() {
	     Bukkit.getServer().getPluginManager().registerEvents(this, this);
	     Bukkit.getServer().getPluginManager().registerEvents(new Shop(this), this);
	     Bukkit.getServer().getPluginManager().registerEvents(new Protect(), this);
	     Bukkit.getServer().getConsoleSender().sendMessage("§7[§aShop§7] §The plugin has been Enabled.");
	     getCommand("Shop").setExecutor(new Shop(this));
	     getCommand("Stats").setExecutor(new Shop(this));
	     getCommand("Points").setExecutor(new Shop(this));
	     getCommand("Pointsday").setExecutor(new Shop(this));
	     getCommand("Addpoints").setExecutor(new Shop(this));
	     getCommand("Transfer").setExecutor(new Shop(this));
	     // FileManager's static fields are initialized here on first use, after Instance has been
	     // set.
	     FileManager.mkdir();
	     FileManager.Config();
	     super.onEnable();
	}
}
