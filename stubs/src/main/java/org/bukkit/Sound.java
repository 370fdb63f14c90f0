// Stand-in for the Bukkit 1.8 API: the sounds the plugins and their default configs name.
package org.bukkit;

public enum Sound {
	CAT_MEOW, CHICKEN_EGG_POP, EXPLODE, ITEM_PICKUP, ORB_PICKUP, SUCCESSFUL_HIT, WITHER_IDLE
}
