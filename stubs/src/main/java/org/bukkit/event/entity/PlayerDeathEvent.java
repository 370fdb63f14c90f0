// Stand-in for the Bukkit 1.8 API: a player died; a death message set to null is not shown.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {

	private final Player Dead;
	private String DeathMessage;

	public PlayerDeathEvent(Player Dead, String DeathMessage) {
		this.Dead = Dead;
		this.DeathMessage = DeathMessage;
	}

	public Player getEntity() {
		return Dead;
	}

	public String getDeathMessage() {
		return DeathMessage;
	}

	public void setDeathMessage(String Message) {
		DeathMessage = Message;
	}
}
