/*
 * Sets any iron door among the blocks stored in Events back from the data value openDoor gives it
 * to its paired value. Before any door opens the fields are null, and the caught exception makes
 * the run do nothing.
 */
package com.zenvirio.Skepter;

import org.bukkit.Material;
import org.bukkit.scheduler.BukkitRunnable;

public class Scheduler extends BukkitRunnable {
	
	@SuppressWarnings("deprecation")
	@Override
	public void run() {
		try {
			if (Events.north.getType() == Material.IRON_DOOR_BLOCK && Events.north.getData() == 7) {
				Events.north.setData((byte)3);
			}
			if (Events.south.getType() == Material.IRON_DOOR_BLOCK && Events.south.getData() == 5) {
				Events.south.setData((byte)1);
			}
			if (Events.east.getType() == Material.IRON_DOOR_BLOCK && Events.east.getData() == 4) {
				Events.east.setData((byte)0);
			}
			if (Events.west.getType() == Material.IRON_DOOR_BLOCK && Events.west.getData() == 6) {
				Events.west.setData((byte)2);
			}
		}
		catch (NullPointerException ex) {}
	}

}
