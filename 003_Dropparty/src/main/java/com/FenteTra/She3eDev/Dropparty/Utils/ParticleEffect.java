package com.FenteTra.She3eDev.Dropparty.Utils;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * Particles shown around a point, to players within 16 blocks, through the Spigot 1.8 particle call.
 */
public enum ParticleEffect {
	FIREWORKS_SPARK(Effect.FIREWORKS_SPARK), LAVA(Effect.LAVA_POP);

	private final Effect Particle;

	ParticleEffect(Effect Particle) {
		this.Particle = Particle;
	}

	public void display(Location Center, float OffsetX, float OffsetY, float OffsetZ, float Speed, int Amount) {
		Center.getWorld().spigot().playEffect(Center, Particle, 0, 0, OffsetX, OffsetY, OffsetZ, Speed, Amount, 16);
	}
}
