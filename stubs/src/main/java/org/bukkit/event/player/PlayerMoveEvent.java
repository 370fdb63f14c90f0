// Stand-in for the Bukkit 1.8 API: a player moves; cancelled, the player stays.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

	private final Location To;

	public PlayerMoveEvent(Player Player, Location To) {
		super(Player);
		this.To = To;
	}

	public Location getTo() {
		return To;
	}
}
