// Stand-in for the Bukkit API's BukkitRunnable: a task the server runs on a timer
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	long delay, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.delay = delay;
		this.period = period;
		// Rescheduling adds a second copy; Bukkit throws.
		plugin.getServer().tasks.add(this);
	}

	// Called by the server each tick: runs once the delay is over, then every period
	public void tick() {
		if (--delay <= 0) {
			delay = period;
			run();
		}
	}
}
