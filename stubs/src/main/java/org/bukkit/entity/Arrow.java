// Stand-in for the Bukkit API's Arrow
package org.bukkit.entity;

public class Arrow extends Entity {
	public Arrow() {
		super(EntityType.ARROW);
	}
}
