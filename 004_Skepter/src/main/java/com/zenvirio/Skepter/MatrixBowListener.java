/*
 * Applies each crafted bow's effect by reading the Respiration level of the item in the shooter's
 * hand. Level 10 is handled on right-click, before any bow draw, by spending one arrow and
 * launching a new one at ten times the look direction. Levels 1, 3 and 7 scale the velocity of the
 * arrow that a normal draw produces. Every branch needs a matching MatrixBow.use permission or op
 * status.
 */
package com.zenvirio.Skepter;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class MatrixBowListener implements Listener {
	
	MatrixBow plugin;
	ChatColor GOLD = ChatColor.GOLD;
	ChatColor RED = ChatColor.RED;
	
	public MatrixBowListener(final MatrixBow plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();
		

		if(!(e.getAction().equals(Action.RIGHT_CLICK_AIR)||
				e.getAction().equals(Action.RIGHT_CLICK_BLOCK))) return;

		// Only the enchantment level is checked, not the item type or name, so any held item at
		// level 10 fires this way.
		if(p.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 10) {
			
			if(p.hasPermission("MatrixBow.use.superfast") || p.isOp()) {
				
				// With no arrows the event is left untouched and the click behaves normally.
				if(!p.getInventory().contains(Material.ARROW)) return;
				// Cancelling stops the usual bow draw, so only the launched arrow flies.
				e.setCancelled(true);
				p.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
				// getDirection is a unit vector, so looking straight along +X gives a velocity of
				// (10, 0, 0).
				Vector v = p.getLocation().getDirection().multiply(10);
				
				Arrow arrow = p.launchProjectile(Arrow.class);
				arrow.setVelocity(v);
			
			} else {
				p.sendMessage(GOLD + "[MatrixBow] " + RED + "You do not have permission to fire this bow");
				return;
			}
		}
		
		
	}

	@EventHandler
	public void onShoot(EntityShootBowEvent e)
	{
		if (e.getEntityType() == EntityType.PLAYER) {
			
			Player p = (Player) e.getEntity();
			
			// The branches are exclusive, so a held item matching none of levels 3, 7 or 1,
			// including level 10, leaves the shot unchanged.
			if(p.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 3) {
				
				if(p.hasPermission("MatrixBow.use.slow") || p.isOp()) {
				
				// For example, a launch velocity of (0, 0, 3) becomes (0, 0, 1.5).
				e.getProjectile().setVelocity(e.getProjectile().getVelocity().multiply(.5));
				
				} else {
					// The shot is not cancelled, so without permission the arrow still flies at
					// normal speed.
					p.sendMessage(GOLD + "[MatrixBow] " + RED + "You do not have permission to fire this bow");
					return;
				}
			} else
			
			if(p.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 7) {
				
				if(p.hasPermission("MatrixBow.use.fast") || p.isOp()) {
					
					e.getProjectile().setVelocity(e.getProjectile().getVelocity().multiply(2));
				
				} else {
					p.sendMessage(GOLD + "[MatrixBow] " + RED + "You do not have permission to fire this bow");
					return;
				}
			} else
			
				if(p.getInventory().getItemInHand().getEnchantmentLevel(Enchantment.OXYGEN) == 1) {

					if(p.hasPermission("MatrixBow.use.superslow") || p.isOp()) {

						e.getProjectile().setVelocity(e.getProjectile().getVelocity().multiply(.1));
					
					} else {
						p.sendMessage(GOLD + "[MatrixBow] " + RED + "You do not have permission to fire this bow");
						return;
					}
				}
		}
	}
}
