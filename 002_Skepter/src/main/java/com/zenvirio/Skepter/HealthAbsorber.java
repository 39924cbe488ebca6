/*
 * Bukkit plugin entry point: enabling writes the default config if absent, registers the damage
 * listener that reads it, and logs the version; disabling saves the config and logs.
 */
package com.zenvirio.Skepter;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class HealthAbsorber extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");

	@Override
	public void onEnable() {
		PluginDescriptionFile desc = this.getDescription();
		saveDefaultConfig();

		// The listener keeps this plugin so it can read AbsorbAmount on each hit.
		getServer().getPluginManager().registerEvents(new HealthAbsorberListener(this), this);		

		log.info("HealthAbsorber " + desc.getVersion() + " activated!");
	}

	@Override
	public void onDisable() {		
		saveConfig();

		PluginDescriptionFile desc = this.getDescription();
		log.info("HealthAbsorber " + desc.getVersion() + " de-activated!");
	}
}
