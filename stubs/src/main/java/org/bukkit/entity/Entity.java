// Stand-in for the Bukkit API's Entity: its type and velocity
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Entity {
	final EntityType type;
	Vector velocity = new Vector();

	public Entity(EntityType type) {
		this.type = type;
	}

	public EntityType getType() {
		return type;
	}

	public Vector getVelocity() {
		// Returns the stored vector itself; Bukkit returns a fresh copy.
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}
}
