// Stand-in for the Bukkit 1.8 API: the burst of a firework.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public record FireworkEffect(boolean hasFlicker, boolean hasTrail, Type getType, List<Color> getColors,
		List<Color> getFadeColors) {

	public enum Type {
		STAR
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private boolean Flicker, Trail;
		private Type Type;
		private final List<Color> Colors = new ArrayList<>(), Fades = new ArrayList<>();

		public Builder flicker(boolean Flicker) {
			this.Flicker = Flicker;
			return this;
		}

		public Builder trail(boolean Trail) {
			this.Trail = Trail;
			return this;
		}

		public Builder with(Type Type) {
			this.Type = Type;
			return this;
		}

		public Builder withColor(Color Color) {
			Colors.add(Color);
			return this;
		}

		public Builder withFade(Color Color) {
			Fades.add(Color);
			return this;
		}

		/**
		 * Allows no colours and a null type; Bukkit throws without colours and defaults to BALL.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(Flicker, Trail, Type, Colors, Fades);
		}
	}
}
