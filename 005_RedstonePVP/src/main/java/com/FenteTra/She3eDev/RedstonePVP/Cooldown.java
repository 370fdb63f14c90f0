package com.FenteTra.She3eDev.RedstonePVP;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Cooldown {

	/** When each player's wait for each key ends, in milliseconds since the epoch. */
	public static HashMap<String, Long> Cooldowns = new HashMap<>();

	/**
	 * True, and the wait of that many milliseconds begins, when none runs for this player and key;
	 * false while one runs.
	 */
	public static boolean tryCooldown(Player P, String Key, long Millis) {
		Long End = Cooldowns.get(P.getUniqueId() + Key);
		if (End != null && End > System.currentTimeMillis()) {
			return false;
		}
		Cooldowns.put(P.getUniqueId() + Key, System.currentTimeMillis() + Millis);
		return true;
	}
}
