// Stand-in for the Bukkit/Spigot 1.8 API: the one flat world, a store of blocks, with the items,
// entities, sounds, effects and particles shown in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

	private final String Name;
	private final Map<String, Block> Blocks = new HashMap<>();
	private final List<Item> Drops = new ArrayList<>();
	/** Projectiles launched and not landed yet. */
	public final List<Entity> Flying = new ArrayList<>();

	public World(String Name) {
		this.Name = Name;
	}

	public String getName() {
		return Name;
	}

	public Block getBlockAt(int X, int Y, int Z) {
		return Blocks.computeIfAbsent(X + " " + Y + " " + Z, Key -> new Block(this, X, Y, Z));
	}

	public Block getBlockAt(Location Location) {
		return getBlockAt((int) Math.floor(Location.getX()), (int) Math.floor(Location.getY()),
				(int) Math.floor(Location.getZ()));
	}

	public void playSound(Location Location, Sound Sound, float Volume, float Pitch) {
		Bukkit.getServer().print("[sound] " + Sound + " at " + Location + " volume " + Volume + " pitch " + Pitch);
	}

	public <T> void playEffect(Location Location, Effect Effect, T Data) {
		Bukkit.getServer().print("[effect] " + Effect + " " + Data + " at " + Location);
	}

	/** The item is shown once the plugin code that dropped it is done, with what it set on it. */
	public Item dropItem(Location Location, ItemStack Stack) {
		Item Dropped = new Item(Stack);
		Dropped.teleport(Location);
		Drops.add(Dropped);
		return Dropped;
	}

	public void showDrops() {
		for (Item Dropped : Drops) {
			Bukkit.getServer().print("[drop] " + Dropped.getItemStack() + " pickup delay " + Dropped.getPickupDelay()
					+ " at " + Dropped.getLocation());
		}
		Drops.clear();
	}

	public <T extends Entity> T spawn(Location Location, Class<T> Type) {
		try {
			T Spawned = Type.getConstructor().newInstance();
			Spawned.teleport(Location);
			Bukkit.getServer().print("[spawn] " + Spawned.getTypeName() + " at " + Location);
			return Spawned;
		} catch (ReflectiveOperationException E) {
			throw new IllegalArgumentException(E);
		}
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void playEffect(Location Location, Effect Effect, int Id, int Data, float OffsetX, float OffsetY,
				float OffsetZ, float Speed, int Count, int Radius) {
			Bukkit.getServer().print("[particle] " + Effect + " x" + Count + " at " + Location);
		}
	}
}
