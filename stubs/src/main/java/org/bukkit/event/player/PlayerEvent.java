// Stand-in for the Bukkit 1.8 API: an event about one player.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {

	private final Player Player;

	protected PlayerEvent(Player Player) {
		this.Player = Player;
	}

	public Player getPlayer() {
		return Player;
	}
}
