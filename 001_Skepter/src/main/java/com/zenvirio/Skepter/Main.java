package com.zenvirio.Skepter;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public static Economy econ;

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(new Events(this), this);
		getCommand("doors").setExecutor(new Commands());
		// Takes Vault's economy when money is enabled
		if (getConfig().getBoolean("vault.enable")) {
			// econ stays null unless vault.enable is true; load also gives null when no Economy
			// provider is registered.
			econ = getServer().getServicesManager().load(Economy.class);
		}
		// Closes the doors that were opened, every 100 ticks
		new Scheduler().runTaskTimer(this, 100, 100);
	}

}
