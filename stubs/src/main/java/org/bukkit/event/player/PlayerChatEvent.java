// Stand-in for the Bukkit 1.8 API: a player said a chat line; cancelled, nobody sees it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {

	private final String Message;

	public PlayerChatEvent(Player Player, String Message) {
		super(Player);
		this.Message = Message;
	}

	public String getMessage() {
		return Message;
	}
}
