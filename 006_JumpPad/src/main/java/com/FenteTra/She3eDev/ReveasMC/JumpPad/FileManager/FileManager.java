/*
 * Locates Config.yml in the plugin's data folder and loads it once into a shared static
 * configuration when this class is first used. It writes the default jump pad settings to disk
 * only when the file does not exist yet. Mkdir must run before ConfigFile so the folder exists
 * when the file is created.
 */
package com.FenteTra.She3eDev.ReveasMC.JumpPad.FileManager;

import com.FenteTra.She3eDev.ReveasMC.JumpPad.JumpPad;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	/**
	 * These static fields are set up on first use of this class, so the plugin instance must
	 * already exist by then.
	 */
	public static File ConfigFile = new File(JumpPad.getInstance().getDataFolder(),"Config.yml");
	public static FileConfiguration Config = YamlConfiguration.loadConfiguration(ConfigFile);
	
	/**
         * Creates the plugin's data folder if it does not exist yet.
        **/
	
	public static void Mkdir()
	{
		if(!JumpPad.getInstance().getDataFolder().exists())
		{
			JumpPad.getInstance().getDataFolder().mkdir();
		}
	}

	public static void ConfigFile()
	{
		try
		{
			// An existing file is left untouched, so values edited by hand are kept across
			// restarts.
			if(!ConfigFile.exists())
			{
				Config.set("Velvet.Developer.Team", "You have a Question about X and Z i know , But you do not need the X axis and Z axis , Because you have a Velocity and you need the Y axis only.");
				Config.set("Velvet.Developer.CopyRight", "We copied the plugin from SampleNetwork : play.samplenetwork.example , Because the team of SampleNetwork copied some codes from other plugins.");
				Config.set("JumpPad.Block", 147);
				Config.set("JumpPad.Multiply", 6);
				Config.set("JumpPad.Y", 1);
				Config.set("JumpPad.Effect", "REDSTONE_BLOCK");
				Config.set("JumpPad.Sound", "WITHER_IDLE");
				ConfigFile.createNewFile();
				Config.save(ConfigFile);
			}
		}
		catch(IOException e) { e.printStackTrace(); }
	}
	
}
