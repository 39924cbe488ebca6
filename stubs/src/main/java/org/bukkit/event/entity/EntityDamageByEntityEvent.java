// Stand-in for the Bukkit API's EntityDamageByEntityEvent: an entity deals damage
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	final Entity damager;
	final double damage;

	public EntityDamageByEntityEvent(Entity damager, double damage) {
		this.damager = damager;
		this.damage = damage;
	}

	public Entity getDamager() {
		return damager;
	}

	public double getDamage() {
		return damage;
	}
}
