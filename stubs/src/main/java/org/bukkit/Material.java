// Stand-in for the Bukkit API's Material: the block and item types the plug-ins use
package org.bukkit;

public enum Material {
	AIR, ARROW, BOW, IRON_DOOR_BLOCK, SIGN, SNOW_BALL, STICK, STRING, SUGAR, WALL_SIGN
}
