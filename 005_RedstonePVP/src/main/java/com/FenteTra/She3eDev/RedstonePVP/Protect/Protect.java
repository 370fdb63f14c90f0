/*
 * Listens for player deaths and clears the broadcast death message. When another player made the
 * kill, it privately tells the killer and the victim, using the Kill and Death templates from
 * FileManager.Cfg with the other player's name appended.
 */
package com.FenteTra.She3eDev.RedstonePVP.Protect;

import com.FenteTra.She3eDev.RedstonePVP.FileManager.FileManager;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Protect implements Listener{
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player P = e.getEntity();
		Player K = P.getKiller();
		e.setDeathMessage(null);
		// Deaths without a player killer get no kill/death messages
		if (K == null) {
			return;
		}
		K.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Kill") + P.getName() + " §e."));
		P.sendMessage(ChatColor.translateAlternateColorCodes('&', FileManager.Cfg.getString("MSG.Death") + K.getName() + " §e."));


}
}
