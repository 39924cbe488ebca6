/*
 * Drives the payment-doors plug-in through an in-process Server. Each test calls start() to load
 * it, then dispatches /doors, fires sign, place and click events, and checks messages, door data,
 * levels and the Vault balance. JUnit makes a fresh instance and Server for every test, but the
 * config file on disk and the static Events.enabledPlayers set persist, so setUp resets both. The
 * click tests share one wall sign whose second line is a level price and third a money price, with
 * an iron door just north of it.
 */
package com.zenvirio.Skepter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class PaymentDoorsTest {
	/**
	 * The path is relative to the working directory; deleting it lets start() write the default
	 * config, unless a test writes its own first.
	 */
	File config = new File("plugins/PaymentDoors/config.yml");
	Server server = new Server();
	Player player = server.join("Steve");
	Block sign = server.getBlockAt(0, 64, 0);
	/**
	 * NORTH steps z by -1, so the door sits at (0, 64, -1).
	 */
	Block door = sign.getRelative(BlockFace.NORTH);

	@Before
	public void setUp() {
		config.delete();
		Events.enabledPlayers.clear();
		sign.setType(Material.WALL_SIGN);
		sign.lines = new String[] { "[PaymentDoors]", "5", "30", "" };
		door.setType(Material.IRON_DOOR_BLOCK);
		// 3 is the closed value; the tests expect 7 after a paid click and 3 again once the timer
		// closes the door.
		door.setData((byte) 3);
	}

	void start() throws Exception {
		server.load(getClass().getClassLoader());
	}

	void click() throws Exception {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, sign));
	}

	String lastMessage() {
		return player.messages.get(player.messages.size() - 1);
	}

	@Test
	public void startSavesConfigAndStartsScheduler() throws Exception {
		start();
		assertTrue(Files.readString(config.toPath()).contains("enable: false"));
		assertTrue(server.tasks.get(0) instanceof Scheduler);
	}

	@Test
	public void doorsTogglesSignMakingInGameOnly() throws Exception {
		start();
		server.dispatch(player, "doors");
		assertEquals("§6[PaymentDoors]§f Enabled PaymentDoors.", lastMessage());
		server.dispatch(player, "doors");
		assertEquals("§6[PaymentDoors]§f Disabled PaymentDoors.", lastMessage());
		StringBuilder console = new StringBuilder();
		// CommandSender has one method, so a method reference can act as the console, which gets
		// the reply without colour codes.
		server.dispatch(console::append, "doors");
		assertEquals("Please use this command in game.", console.toString());
	}

	@Test
	public void signMayOnlyBePlacedAgainstIronDoorWhileEnabled() throws Exception {
		start();
		server.dispatch(player, "doors");
		player.getInventory().itemInHand = new ItemStack(Material.SIGN, 1);
		BlockPlaceEvent againstDoor = new BlockPlaceEvent(server.getBlockAt(0, 64, -2), door, player);
		// Both events place at (0, 64, -2); the second is against a block at z = -3 that was never
		// given a type, so it is still air.
		BlockPlaceEvent againstAir = new BlockPlaceEvent(server.getBlockAt(0, 64, -2), server.getBlockAt(0, 64, -3), player);
		server.getPluginManager().callEvent(againstDoor);
		server.getPluginManager().callEvent(againstAir);
		assertFalse(againstDoor.isCancelled());
		assertTrue(againstAir.isCancelled());
		assertEquals("§6[PaymentDoors]§f Please place this against an Iron Door or toggle off.", lastMessage());
	}

	@Test
	public void signNeedsPermissionAndDoorsEnabled() throws Exception {
		start();
		// The lower-case tag is accepted, and once the sign goes through, the event rewrites this
		// same array to "[PaymentDoors]".
		String[] lines = { "[paymentdoors]", "5", "30", "" };
		SignChangeEvent event = new SignChangeEvent(player, lines);
		server.getPluginManager().callEvent(event);
		// Permission is checked before the /doors toggle, so this attempt fails on permission
		// alone.
		assertTrue(event.isCancelled());
		assertEquals("§cYou do not have paymentdoors.use to set that sign.", lastMessage());

		player.permissions.add("paymentdoors.use");
		event = new SignChangeEvent(player, lines);
		server.getPluginManager().callEvent(event);
		assertTrue(event.isCancelled());
		assertEquals("§6[PaymentDoors]§f Please use /doors", lastMessage());

		server.dispatch(player, "doors");
		event = new SignChangeEvent(player, lines);
		server.getPluginManager().callEvent(event);
		assertFalse(event.isCancelled());
		assertEquals("[PaymentDoors]", lines[0]);
	}

	@Test
	public void clickingSignWithEnoughLevelsOpensDoor() throws Exception {
		start();
		player.setLevel(4);
		click();
		assertEquals("§6[PaymentDoors]§f You do not have enough levels to open the door.", lastMessage());
		assertEquals(3, door.getData());

		player.setLevel(7);
		click();
		// 7 - 5 = 2 levels are left, the number the message reports.
		assertEquals("§6[PaymentDoors]§f Deducted 5 levels from 2", lastMessage());
		assertEquals(7, door.getData());
	}

	@Test
	public void withVaultClickTakesLevelsAndPriceAndOpensDoorOnce() throws Exception {
		Files.writeString(config.toPath(), "vault:\n  enable: true\n");
		start();
		Economy economy = server.getServicesManager().load(Economy.class);
		economy.depositPlayer("Steve", 50);
		player.setLevel(7);
		click();
		// Both prices are taken: 7 - 5 = 2 levels and 50 - 30 = 20 money.
		assertEquals(2, player.getLevel());
		assertEquals(20, economy.getBalance("Steve"), 0);
		assertEquals("§6[PaymentDoors]§f Deducted 30 from 20.0", lastMessage());
		assertEquals(7, door.getData());

		player.setLevel(9);
		click();
		assertEquals("§6[PaymentDoors]§f You do not have enough money to open the door.", lastMessage());
		// With 20 money under the price of 30, the click is refused and the 9 levels are kept.
		assertEquals(9, player.getLevel());
		economy.depositPlayer("Steve", 40);
		player.setLevel(2);
		click();
		// With only 2 levels against a price of 5, nothing is taken, and the balance stays 20 + 40
		// = 60.
		assertEquals(60, economy.getBalance("Steve"), 0);
		assertEquals(7, door.getData());

		sign.lines[2] = "";
		player.setLevel(5);
		click();
		assertEquals("§6[PaymentDoors]§f Deducted 0 from 60.0", lastMessage());
	}

	@Test
	public void schedulerClosesOpenedDoorEachPeriod() throws Exception {
		start();
		player.setLevel(5);
		sign.getRelative(BlockFace.WEST).setData((byte) 6);
		click();
		// Main's timer has a 100-tick delay, so 99 ticks leave the door open and the next tick
		// closes it.
		for (int tick = 1; tick < 100; tick++) {
			server.tick();
		}
		assertEquals(7, door.getData());
		server.tick();
		assertEquals(3, door.getData());
		assertEquals(6, sign.getRelative(BlockFace.WEST).getData());
	}
}
