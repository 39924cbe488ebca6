/*
 * Checks that start adds four bow recipes, each named and marked by an OXYGEN level. Also checks
 * that a shot scales arrow speed by the bow's factor only when the shooter has that bow's
 * permission or is op.
 */
package com.zenvirio.Skepter;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class MatrixBowTest {
	Server server = new Server();
	Player player = server.join("Steve");

	@Before
	public void setUp() throws Exception {
		server.load(getClass().getClassLoader());
	}

	double shoot(int level) throws Exception {
		ItemStack bow = new ItemStack(Material.BOW, 1);
		bow.addUnsafeEnchantment(Enchantment.OXYGEN, level);
		player.getInventory().itemInHand = bow;
		Arrow arrow = new Arrow();
		arrow.setVelocity(new Vector(0, 0, 1));
		// The arrow starts at z = 1, so the returned z is the factor that was applied.
		server.getPluginManager().callEvent(new EntityShootBowEvent(player, arrow));
		return arrow.getVelocity().getZ();
	}

	@Test
	public void startAddsFourNamedBowRecipes() {
		List<String> bows = new ArrayList<>();
		for (ShapedRecipe recipe : server.recipes) {
			bows.add(recipe.getResult().getItemMeta().getDisplayName() + " " + recipe.getResult().getEnchantmentLevel(Enchantment.OXYGEN));
		}
		assertEquals(List.of("Slow Bow 3", "SuperFast Bow 10", "SuperSlow Bow 1", "Fast Bow 7"), bows);
	}

	@Test
	public void bowsScaleArrowSpeedWithPermissionOrOp() throws Exception {
		// Without permission, the SuperFast bow leaves the speed at 1 and sends the one denial.
		assertEquals(1, shoot(10), 1e-9);
		assertEquals(List.of("§6[MatrixBow] §cYou do not have permission to fire this bow"), player.messages);
		player.permissions.add("MatrixBow.use.superfast");
		// MatrixBow.use.superfast alone multiplies the speed by 10.
		assertEquals(10, shoot(10), 1e-9);
		player.op = true;
		// Op grants every kind, so level 3 halves the speed, 7 doubles it and 1 cuts it to 0.1.
		assertEquals(0.5, shoot(3), 1e-9);
		assertEquals(2, shoot(7), 1e-9);
		assertEquals(0.1, shoot(1), 1e-9);
		assertEquals(1, player.messages.size());
	}
}
