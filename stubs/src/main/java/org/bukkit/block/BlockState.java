// Stand-in for the Bukkit 1.8 API: a block's state; the stand-in's blocks hold no state of their
// own beyond type and data, which are already applied.
package org.bukkit.block;

public class BlockState {

	public boolean update() {
		return true;
	}
}
