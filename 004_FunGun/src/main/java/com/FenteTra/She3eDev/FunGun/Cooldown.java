package com.FenteTra.She3eDev.FunGun;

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
		if (getCooldown(P, Key) > 0) {
			return false;
		}
		Cooldowns.put(P.getUniqueId() + Key, System.currentTimeMillis() + Millis);
		return true;
	}

	/** The milliseconds left of the player's wait for the key, 0 when none runs. */
	public static long getCooldown(Player P, String Key) {
		Long End = Cooldowns.get(P.getUniqueId() + Key);
		return End == null ? 0 : Math.max(0, End - System.currentTimeMillis());
	}
}
