package com.zenvirio.Skepter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HealthAbsorberListener implements Listener {
	HealthAbsorber plugin;
	public HealthAbsorberListener(HealthAbsorber plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onEntityDamagedByEntityEvent(EntityDamageByEntityEvent event) {
		
		//Check if damager is a player first:
		if (!(event.getDamager() instanceof Player)) return; 

		//Retrieve data from config
		int amount=plugin.getConfig().getInt("AbsorbAmount");

		//Cast the damager to a player
		Player player = (Player) event.getDamager();
		
		//Heal amount is AbsorbAmount percent of the damage dealt
		double damage = event.getDamage();
		// Damage is a double, so this is not integer division: 8 damage at AbsorbAmount 25 heals
		// 2.0.
		double healamount = damage*amount/100;

		//Check if player has permission to use this plugin
		if (player.hasPermission("HealthAbsorber.use")) {
		
			// setHealth rejects values above the player's maximum health, and the fallback then
			// sets health to 20.
			try {
			player.setHealth(player.getHealth()+healamount);
			} catch (Exception E) {
				player.setHealth(20);
			}
		}
	}

}
