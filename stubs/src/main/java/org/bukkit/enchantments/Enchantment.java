// Stand-in for the Bukkit API's Enchantment
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment OXYGEN = new Enchantment();
}
