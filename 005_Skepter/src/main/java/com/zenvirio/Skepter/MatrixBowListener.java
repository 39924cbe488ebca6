/*
 * Scales the launch velocity of a player's arrow according to the exact OXYGEN level on the item
 * in their hand. Each level needs its own permission, or operator status. A player without it gets
 * a message instead, and the arrow flies at normal speed because the event is never cancelled.
 */
package com.zenvirio.Skepter;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;

public class MatrixBowListener implements Listener {
	/**
	 * Creating the object is enough to start receiving events, because registration happens here.
	 */
	public MatrixBowListener(MatrixBow plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onShoot(EntityShootBowEvent event) {

		// Other shooters are ignored. The cast on the next line depends on this check.
		if (event.getEntityType() == EntityType.PLAYER) {
			Player player = (Player) event.getEntity();
			ChatColor gold = ChatColor.GOLD;
			ChatColor red = ChatColor.RED;

			// Levels are compared exactly, and the item in hand is read rather than the event's
			// bow. A velocity of (2, 0, 4) becomes (1, 0, 2).
			if (player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 3) {
				if (player.hasPermission("MatrixBow.use.slow") || player.isOp()) {
					event.getProjectile().setVelocity(event.getProjectile().getVelocity().multiply(0.5D));

				} else {
					player.sendMessage(gold + "[MatrixBow] " + red + "You do not have permission to fire this bow");
				}

			} else if (player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 7) {
				if (player.hasPermission("MatrixBow.use.fast") || player.isOp()) {
					// Doubling turns a speed of 3 into 6.
					event.getProjectile().setVelocity(event.getProjectile().getVelocity().multiply(2));

				} else {
					player.sendMessage(gold + "[MatrixBow] " + red + "You do not have permission to fire this bow");
				}

			} else if (player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 1) {
				if (player.hasPermission("MatrixBow.use.superslow") || player.isOp()) {
					// Scaling by a tenth turns a speed of 3 into 0.3.
					event.getProjectile().setVelocity(event.getProjectile().getVelocity().multiply(0.1D));
				} else {
					player.sendMessage(gold + "[MatrixBow] " + red + "You do not have permission to fire this bow");
				}

			} else if (player.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 10) {
				if (player.hasPermission("MatrixBow.use.superfast") || player.isOp()) {
					// A speed of 3 becomes 30.
					event.getProjectile().setVelocity(event.getProjectile().getVelocity().multiply(10));
				} else {
					player.sendMessage(gold + "[MatrixBow] " + red + "You do not have permission to fire this bow");
				}

			} else {
				// Any other level, including 0 on a plain bow, leaves the shot unchanged.
				return;
			}

		} else {
			return;
		}
	}
}
