// Stand-in for the Bukkit 1.8 API: the bursts and flight power of a firework.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {

	private final List<FireworkEffect> Effects = new ArrayList<>();
	private int Power;

	public void addEffect(FireworkEffect Effect) {
		Effects.add(Effect);
	}

	public void setPower(int Power) {
		this.Power = Power;
	}

}
