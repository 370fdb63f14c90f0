// Stand-in for the Bukkit 1.8 API: the player statistics the host counts.
package org.bukkit;

public enum Statistic {
	DEATHS, PLAYER_KILLS
}
