// Stand-in for the Bukkit 1.8 API: a player clicked, on a block or in the air.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends PlayerEvent {

	private final Action Action;
	private final Block Clicked;

	public PlayerInteractEvent(Player Player, Action Action, Block Clicked) {
		super(Player);
		this.Action = Action;
		this.Clicked = Clicked;
	}

	public Action getAction() {
		return Action;
	}

	public Block getClickedBlock() {
		return Clicked;
	}
}
