/*
 * Exercises the bow plug-in. At start it adds four shaped bow recipes, each named and tagged with
 * an OXYGEN enchantment level that marks its kind: 1 SuperSlow, 3 Slow, 7 Fast, 10 SuperFast.
 * Shooting a marked bow multiplies the arrow's velocity by that kind's factor if the shooter has
 * that kind's permission or is op; otherwise the speed is left as it was and a denial is sent. A
 * right-click with the SuperFast bow fires an arrow itself, and /mbreload rereads the config.
 */
package com.zenvirio.Skepter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class MatrixBowTest {
	static final String DENIED = "§6[MatrixBow] §cYou do not have permission to fire this bow";
	File config = new File("plugins/MatrixBow/config.yml");
	Server server = new Server();
	Player player = server.join("Steve");
	MatrixBow plugin;

	@Before
	public void setUp() throws Exception {
		config.delete();
		// load returns the enabled plug-in, which is kept so its config can be read after a
		// reload.
		plugin = (MatrixBow) server.load(getClass().getClassLoader());
	}

	void hold(int level) {
		ItemStack bow = new ItemStack(Material.BOW, 1);
		bow.addUnsafeEnchantment(Enchantment.OXYGEN, level);
		player.getInventory().itemInHand = bow;
	}

	/**
	 * The arrow starts at (0, 0, 1), so the returned z is the speed factor alone.
	 */
	double shoot(int level) throws Exception {
		hold(level);
		Arrow arrow = new Arrow();
		arrow.setVelocity(new Vector(0, 0, 1));
		server.getPluginManager().callEvent(new EntityShootBowEvent(player, arrow));
		return arrow.getVelocity().getZ();
	}

	@Test
	public void startAddsNamedBowRecipesAndSavesConfig() throws Exception {
		List<String> recipes = new ArrayList<>();
		for (ShapedRecipe recipe : server.recipes) {
			ItemStack bow = recipe.getResult();
			recipes.add(bow.getItemMeta().getDisplayName() + " " + bow.getEnchantmentLevel(Enchantment.OXYGEN) + " "
					+ String.join("/", recipe.getShape()) + " " + recipe.getIngredientMap());
		}
		assertEquals(List.of("Slow Bow 3 SB /SWB/SB  {B=STICK, S=STRING, W=SNOW_BALL}",
				"SuperFast Bow 10 SBG/SGB/SBG {B=STICK, G=SUGAR, S=STRING}",
				"SuperSlow Bow 1 SBW/SWB/SBW {B=STICK, S=STRING, W=SNOW_BALL}",
				"Fast Bow 7 SB /SGB/SB  {B=STICK, G=SUGAR, S=STRING}"), recipes);
		assertTrue(Files.readString(config.toPath()).contains("Name: SuperSlow Bow"));
	}

	@Test
	public void bowsScaleArrowSpeedWithPermissionOrOp() throws Exception {
		// With no permission, the speed stays 1 and the denial is sent.
		assertEquals(1, shoot(3), 1e-9);
		assertEquals(DENIED, player.messages.get(0));
		player.permissions.add("MatrixBow.use.slow");
		assertEquals(0.5, shoot(3), 1e-9);
		player.op = true;
		assertEquals(2, shoot(7), 1e-9);
		// Op unlocks every kind: level 7 doubles the speed and level 1 cuts it to 0.1.
		assertEquals(0.1, shoot(1), 1e-9);
		// Only the first, unpermitted shot sent a message.
		assertEquals(1, player.messages.size());
	}

	@Test
	public void rightClickWithSuperFastBowLaunchesArrowAtTenTimesLookDirection() throws Exception {
		hold(10);
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
		assertEquals(List.of(DENIED), player.messages);
		player.permissions.add("MatrixBow.use.superfast");
		player.getInventory().contents.add(new ItemStack(Material.ARROW, 1));
		PlayerInteractEvent click = new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null);
		server.getPluginManager().callEvent(click);
		// The player looks along yaw 0 and pitch 0, whose direction is (0, 0, 1), so ten times
		// that gives z = 10.
		assertEquals(10, player.projectiles.get(0).getVelocity().getZ(), 1e-9);
		assertTrue(click.isCancelled());
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
		assertEquals(1, player.projectiles.size());
	}

	@Test
	public void mbreloadRereadsConfig() throws Exception {
		Files.writeString(config.toPath(), "SlowBow:\n  Name: Snail Bow\n");
		StringBuilder console = new StringBuilder();
		server.dispatch(console::append, "mbreload");
		assertEquals("§6[MatrixBow] §bMatrixBow Reloaded", console.toString());
		assertEquals("Snail Bow", plugin.getConfig().getString("SlowBow.Name"));
	}
}
