/*
 * Plugin entry point that listens for player moves and launches a player whose destination block
 * matches the configured block type. The constructor stores the instance before onEnable first
 * touches FileManager, whose static fields need that instance.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {

	public static Main Instance = null;

	public Main() {
		Instance = this;
	}

	public static Main getInstance() {
		return Instance;
	}

	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getConsoleSender().sendMessage("§aPlugin made by §eSampleAuthor .");
		FileManager.Mkdir();
		FileManager.ConfigFile();
		super.onEnable();
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player P = e.getPlayer();
		Block B = e.getTo().getBlock();

		// Launch the player forward and upward when stepping onto the configured block
		if (B.getType() == Material.getMaterial(FileManager.Config.getInt("Block"))) {
			P.setVelocity(P.getLocation().getDirection().multiply(6.0));
			// Keeps the horizontal speed just set (six times the look direction) but replaces the
			// vertical component with a fixed upward 1.5.
			P.setVelocity(new Vector(P.getVelocity().getX(), 1.5, P.getVelocity().getZ()));
			P.playSound(P.getLocation(), Sound.CHICKEN_EGG_POP, 5F, 1);
			ParticleEffect.FIREWORKS_SPARK.display(0.5F, 0.5F, 0.5F, 0.3F, 20, B.getLocation().add(0.5, 0.5, 0.5),
					500.0D);

		}
	}
}
