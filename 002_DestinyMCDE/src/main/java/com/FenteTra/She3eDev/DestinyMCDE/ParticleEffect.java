/*
 * Maps each constant to a Bukkit Effect and plays it as a particle burst at a location through the
 * world's Spigot handle.
 */
package com.FenteTra.She3eDev.DestinyMCDE;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Particles shown around a point through the Spigot 1.8 particle call.
 */
public enum ParticleEffect {
	FLAME(Effect.FLAME);

	private final Effect Particle;

	ParticleEffect(Effect Particle) {
		this.Particle = Particle;
	}

	public void display(float OffsetX, float OffsetY, float OffsetZ, float Speed, int Amount, Location Center, double Range) {
		// The range is cut, not rounded, to whole blocks, so 16.9 reaches 16.
		Center.getWorld().spigot().playEffect(Center, Particle, 0, 0, OffsetX, OffsetY, OffsetZ, Speed, Amount, (int) Range);
	}
}
