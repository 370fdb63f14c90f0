// Stand-in for the Bukkit 1.8 API: a player placed a block; cancelled, the place is undone.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class BlockPlaceEvent extends PlayerEvent {

	private final Block Placed;

	public BlockPlaceEvent(Block Placed, Player Player) {
		super(Player);
		this.Placed = Placed;
	}

	public Block getBlockPlaced() {
		return Placed;
	}
}
