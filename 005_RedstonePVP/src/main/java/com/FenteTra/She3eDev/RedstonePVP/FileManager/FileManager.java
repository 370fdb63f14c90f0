/*
 * Finds Config.yml in the plugin's data folder and, only when that file is absent, fills in
 * default chat message templates and saves them. The static fields are set up when the class is
 * first used, so the plugin instance must already exist by then. Other classes read messages
 * straight from Cfg. mkdir should run before Config so that the folder exists when the file is
 * created.
 */
package com.FenteTra.She3eDev.RedstonePVP.FileManager;

import com.FenteTra.She3eDev.RedstonePVP.RedstonePVP;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class FileManager {

	// All Config Files
	public static File ConfigFile = new File(RedstonePVP.getInstance().getDataFolder(), "Config.yml");
	/**
	 * When the file does not exist yet, this yields an empty configuration, which Config then
	 * fills.
	 */
	public static FileConfiguration Cfg = YamlConfiguration.loadConfiguration(ConfigFile);
	
	
	
	public static void mkdir() {
		// mkdir creates only the last folder level, and its boolean result is ignored.
		if (!RedstonePVP.getInstance().getDataFolder().exists()) {
			RedstonePVP.getInstance().getDataFolder().mkdir();
		}
	}
	
	public static void Config() {
		try{
			// An existing file is left as it is, even if some keys are missing from it, so editing
			// these defaults does not change servers that already have the file.
			if(!ConfigFile.exists()) {
			Cfg.set("MSG.Buy1", "&6Shop &8: &eYou have been charged points.");
			Cfg.set("MSG.Buy2", "&6Shop &8: &eThanks for your purchase.");
			Cfg.set("MSG.Enough", "&6Shop &8: &cYou don't have enough points to buy this.");
			Cfg.set("MSG.Drink", "&6Shop &8: &aYou drink the &bHealth Upgrate.");
			Cfg.set("MSG.Permission", "&6Shop &8: &cYou do not have permissions to execute this command.");
			Cfg.set("MSG.Yourself", "&6Shop &8: &cYou can't transfer points to yourself.");
			Cfg.set("MSG.Notfound", "&6Shop &8: &cCould not find player ");
			Cfg.set("MSG.Wait", "&6Shop &8: &cPlease wait after 24 hours.");
			Cfg.set("MSG.Pointsday1", "&6Shop &8: &aYou have received Points.");
			Cfg.set("MSG.Pointsday2", "&6Shop &8: &aYou can do /pointsday everyday.");
			Cfg.set("MSG.Pointsday3", "&6Shop &8: &edo /points to see your points.");
			Cfg.set("MSG.Pointsday4", "&6Shop &8: &edo /transfer to send a points to other players.");
			Cfg.set("MSG.TransferCMD", "&6Shop &8: &cInvalid arguments. Type @/transfer <player> <amount>@.");
			Cfg.set("MSG.TransferEnough", "&6Shop &8: &cYou don't have enough points to transfer.");
			Cfg.set("MSG.TransferNumber", "&6Shop &8: &cThis number is not big enough to transfer.");
			Cfg.set("MSG.TransferFirst", "&6Shop &8: &eYou have transfered &b");
			Cfg.set("MSG.TransferSecond", " &epoints to &b ");
			Cfg.set("MSG.TransferReceivedFirst", "&6Shop &8: &eYou have received &b");
			Cfg.set("MSG.TransferReceivedSecond", " &epoints from &b ");
			Cfg.set("MSG.Yourpoints1", "&6Shop &8: &cYour points is &5");
			Cfg.set("MSG.Yourpoints2", " &5points.");
			// The '@' markers are turned into double quotes before saving, so the stored usage
			// text shows the command in quotes.
			Cfg.set("MSG.AddPointsCMD", "&6Shop &8: &cInvalid arguments Type @/addpoints <player> <amount>@.".replace('@', '"'));
			Cfg.set("MSG.PointsGave1", "&6Shop &8: &eYou gave &c");// This To Sender that give POints.
			Cfg.set("MSG.PointsGave2", "&5points.");
			Cfg.set("MSG.PointsGot1", "&6Shop &8: &eYou have been got &5");// This To the Player who Received.
			Cfg.set("MSG.PointsGot2", " &efrom :&c");
			// Kill and Death are prefixes that Protect completes with a player name.
			Cfg.set("MSG.Kill", "&eYou have killed &b");
			Cfg.set("MSG.Death", "&eYou've been killed by &b");
			ConfigFile.createNewFile();
			Cfg.save(ConfigFile);
			}
		}
		catch (IOException e) {
			// On failure, the defaults set above stay in memory, so messages still resolve for
			// this run, but nothing is written to disk.
			e.printStackTrace();
		}
	
}
}
