// Stand-in for the Bukkit API's EntityShootBowEvent: an entity shoots a projectile from a bow
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class EntityShootBowEvent {
	final Entity entity, projectile;

	public EntityShootBowEvent(Entity entity, Entity projectile) {
		this.entity = entity;
		this.projectile = projectile;
	}

	public Entity getEntity() {
		return entity;
	}

	public EntityType getEntityType() {
		return entity.getType();
	}

	public Entity getProjectile() {
		return projectile;
	}
}
