// Stand-in for the Bukkit API's PlayerInventory: the item in hand, AIR when empty, and the other stacks
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	public ItemStack itemInHand = new ItemStack(Material.AIR, 0);

	public final List<ItemStack> contents = new ArrayList<>();

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public boolean contains(Material type) {
		return contents.stream().anyMatch(stack -> stack.type == type);
	}

	/**
	 * Unlike Bukkit, only the first matching stack shrinks.
	 */
	public void removeItem(ItemStack item) {
		for (ItemStack stack : contents) {
			if (stack.type == item.type) {
				stack.amount -= item.amount;
				contents.removeIf(empty -> empty.amount <= 0);
				return;
			}
		}
	}
}
