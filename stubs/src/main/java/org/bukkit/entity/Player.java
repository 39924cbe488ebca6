// Stand-in for the Bukkit API's Player: an online player; its messages are printed and kept
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {
	final String name;
	int level;
	double health = 20;
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	public final List<String> messages = new ArrayList<>();
	public final List<Entity> projectiles = new ArrayList<>();
	final PlayerInventory inventory = new PlayerInventory();
	final Location location = new Location(0, 0);

	public Player(String name) {
		super(EntityType.PLAYER);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public boolean isOp() {
		return op;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > 20) {
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Always makes an Arrow, cast to the asked type, and leaves its velocity unset, unlike Bukkit,
	 * which spawns that type already moving the way the player looks.
	 */
	public <T extends Entity> T launchProjectile(Class<T> type) {
		T projectile = type.cast(new Arrow());
		projectiles.add(projectile);
		return projectile;
	}
}
