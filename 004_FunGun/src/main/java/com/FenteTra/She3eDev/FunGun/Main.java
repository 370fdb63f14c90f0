/*
 * Plugin entry point: the constructor stores the instance that other classes fetch. onEnable
 * registers the listener, prepares both configuration files, connects to MySQL and creates the
 * table, and onDisable closes the connection.
 */
package com.FenteTra.She3eDev.FunGun;

import com.FenteTra.She3eDev.FunGun.FileManager.FileManager;
import com.FenteTra.She3eDev.FunGun.MySQL.MySQL;
import com.FenteTra.She3eDev.FunGun.Protect.Protect;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{


public Main() {
	Instance = this;
}

public static Main Instance = null;

public static Main getInstance() {
	return Instance;
}

	@Override
	public void onEnable() {
	
		
		Bukkit.getServer().getPluginManager().registerEvents(new Protect(), this);
      Bukkit.getServer().getConsoleSender().sendMessage("§aPlugin made by §eExampleDev.");
	
      
  	FileManager.mkdir();
		FileManager.ConfigFile();
		FileManager.MySQLFile();

		// Runs after MySQLFile because MySQL reads its settings from that configuration when the
		// class first loads.
		MySQL.Connect();
		MySQL.createTables();
		super.onEnable();
	} 

	@Override
	public void onDisable() {
		MySQL.close();
	}

}
