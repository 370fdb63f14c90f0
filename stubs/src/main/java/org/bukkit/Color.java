// Stand-in for the Bukkit 1.8 API: an RGB colour.
package org.bukkit;

public record Color(int asRGB) {

	public static final Color LIME = new Color(0x00FF00);
	public static final Color NAVY = new Color(0x000080);
}
