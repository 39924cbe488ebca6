// Stand-in for the Bukkit API's Location: where an entity looks, by yaw and pitch in degrees
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	final double yaw, pitch;

	public Location(double yaw, double pitch) {
		this.yaw = Math.toRadians(yaw);
		this.pitch = Math.toRadians(pitch);
	}

	public Vector getDirection() {
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
