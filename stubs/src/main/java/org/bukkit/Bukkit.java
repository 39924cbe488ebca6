// Stand-in for the Bukkit API's Bukkit: static access to the running server stand-in
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	/**
	 * Case-sensitive here; Bukkit's getPlayerExact ignores case.
	 */
	public static Player getPlayerExact(String name) {
		return server.getPlayerExact(name);
	}
}
