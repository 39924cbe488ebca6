// Stand-in for the Bukkit API's PlayerInventory: the item in hand, AIR when empty
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack itemInHand = new ItemStack(Material.AIR, 0);

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
