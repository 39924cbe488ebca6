/*
 * Bukkit plugin entry point that writes the default config if absent, wires the damage listener
 * and the "ha" command executor, and saves config on disable.
 */
package com.zenvirio.Skepter;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class HealthAbsorber extends JavaPlugin {

	Logger log;

	@Override
	public void onEnable() {
		PluginDescriptionFile pd = getDescription();
		log = getLogger();

		saveDefaultConfig();
		// The listener registers itself with the plugin manager in its constructor, so no
		// reference is kept here.
		new HealthAbsorberListener(this);
		getCommand("ha").setExecutor(new HealthAbsorberCommand(this));

		log.info("HealthAbsorber" + pd.getVersion() + " activated!");
	}

	@Override
	public void onDisable() {
		saveConfig();

		PluginDescriptionFile pd = getDescription();
		log.info("HealthAbsorber"+ pd.getVersion() + " de-activated!");
	}
}
