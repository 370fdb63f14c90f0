// Stand-in for the Bukkit/Spigot 1.8 API: the effects and particles the plugins show.
package org.bukkit;

public enum Effect {
	STEP_SOUND, FIREWORKS_SPARK, FLAME, LAVA_POP, HEART, EXPLOSION_LARGE
}
