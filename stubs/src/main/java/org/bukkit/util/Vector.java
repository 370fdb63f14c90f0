// Stand-in for the Bukkit 1.8 API: a velocity or direction.
package org.bukkit.util;

import org.bukkit.Server;

public class Vector {

	private final double X, Y, Z;

	public Vector(double X, double Y, double Z) {
		this.X = X;
		this.Y = Y;
		this.Z = Z;
	}

	public Vector multiply(double Factor) {
		// Bukkit's multiply scales this vector in place and returns it; this stub returns a new
		// vector and leaves this one unchanged.
		return new Vector(X * Factor, Y * Factor, Z * Factor);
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

	@Override
	public String toString() {
		return Server.number(X) + " " + Server.number(Y) + " " + Server.number(Z);
	}
}
