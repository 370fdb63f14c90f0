/*
 * Resolves a player name through Bukkit's offline-player lookup to a UUID string or to the stored
 * name.
 */
package com.FenteTra.She3eDev.FunGun.MySQL;

import org.bukkit.Bukkit;

public class PlayerUtil {
	
public static String getUUID(String playername) {
	return Bukkit.getOfflinePlayer(playername).getUniqueId().toString();
}

public static String getExactName(String playername) {
	return Bukkit.getOfflinePlayer(playername).getName();
}
}
