// Stand-in for the Bukkit 1.8 API: one block of the world, its type and data value.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World World;
	private final int X, Y, Z;
	private Material Type = Material.AIR;
	private byte Data;

	public Block(World World, int X, int Y, int Z) {
		this.World = World;
		this.X = X;
		this.Y = Y;
		this.Z = Z;
	}

	public World getWorld() {
		return World;
	}

	public Location getLocation() {
		return new Location(World, X, Y, Z);
	}

	public Material getType() {
		return Type;
	}

	public byte getData() {
		return Data;
	}

	/** A new type starts at data 0. */
	public void setType(Material Type) {
		set(Type, 0);
	}

	public void setData(byte Data) {
		set(Type, Data);
	}

	/**
	 * ApplyPhysics is ignored, and nothing here updates neighbours.
	 */
	public void setData(byte Data, boolean ApplyPhysics) {
		set(Type, Data);
	}

	public void set(Material Type, int Data) {
		this.Type = Type;
		this.Data = (byte) Data;
		Bukkit.getServer().print("[block] " + this);
	}

	/**
	 * Holds nothing of this block, unlike Bukkit's snapshot of it.
	 */
	public BlockState getState() {
		return new BlockState();
	}

	@Override
	public String toString() {
		return X + " " + Y + " " + Z + " " + Type + ":" + Data;
	}
}
