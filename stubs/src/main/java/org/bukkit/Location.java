// Stand-in for the Bukkit 1.8 API: a point in a world with a facing; add changes it in place.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {

	private final World World;
	private double X, Y, Z;
	private float Yaw, Pitch;

	public Location(World World, double X, double Y, double Z) {
		this(World, X, Y, Z, 0, 0);
	}

	public Location(World World, double X, double Y, double Z, float Yaw, float Pitch) {
		this.World = World;
		this.X = X;
		this.Y = Y;
		this.Z = Z;
		this.Yaw = Yaw;
		this.Pitch = Pitch;
	}

	public Location add(double AddX, double AddY, double AddZ) {
		X += AddX;
		Y += AddY;
		Z += AddZ;
		return this;
	}

	public World getWorld() {
		return World;
	}

	public Block getBlock() {
		return World.getBlockAt(this);
	}

	public double getX() {
		return X;
	}

	public double getY() {
		return Y;
	}

	public double getZ() {
		return Z;
	}

	public float getYaw() {
		return Yaw;
	}

	public float getPitch() {
		return Pitch;
	}

	/** The unit vector of the facing: yaw 0 looks along +Z, yaw 90 along -X, pitch 90 down. */
	public Vector getDirection() {
		double Yaw = Math.toRadians(this.Yaw), Pitch = Math.toRadians(this.Pitch);
		return new Vector(-Math.sin(Yaw) * Math.cos(Pitch), -Math.sin(Pitch), Math.cos(Yaw) * Math.cos(Pitch));
	}

	public Location clone() {
		return new Location(World, X, Y, Z, Yaw, Pitch);
	}

	@Override
	public String toString() {
		return Server.number(X) + " " + Server.number(Y) + " " + Server.number(Z);
	}
}
