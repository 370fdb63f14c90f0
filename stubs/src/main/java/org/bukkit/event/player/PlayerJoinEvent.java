// Stand-in for the Bukkit 1.8 API: a player joined.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {

	public PlayerJoinEvent(Player Player) {
		super(Player);
	}
}
