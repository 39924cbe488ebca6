// Stand-in for the Bukkit API's ChatColor: prints as its § code
package org.bukkit;

public enum ChatColor {
	AQUA('b'), GOLD('6'), RED('c'), WHITE('f');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
