/*
 * Heals a player who damages any entity by a configured percentage of that damage, but only when
 * they hold HealthAbsorber.use and their name is in the command's active-player collection.
 */
package com.zenvirio.Skepter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HealthAbsorberListener implements Listener {

	HealthAbsorber plugin;

	public HealthAbsorberListener(HealthAbsorber instance) {
		this.plugin = instance;
		instance.getServer().getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onEntityDamagedByEntityEvent (final EntityDamageByEntityEvent event) {

		if(!(event.getDamager() instanceof Player)) return;

		int amount = plugin.getConfig().getInt("AbsorbAmount");
		
		Player killer = (Player)event.getDamager();
		
		double damage = event.getDamage();
		// The int percentage times the double damage stays a double, so there is no truncation:
		// damage 8 with AbsorbAmount 25 gives 8*25/100 = 2.0 health.
		double healamount = damage*amount/100;
		
		if(killer.hasPermission("HealthAbsorber.use") && HealthAbsorberCommand.activeplayers.contains(killer.getName())) {
			try {
				killer.setHealth(killer.getHealth() + healamount);
			} catch (Exception e) {
				// health out of range: fall back to full health
				killer.setHealth(20.0);
			}
		}
		

	}
}
