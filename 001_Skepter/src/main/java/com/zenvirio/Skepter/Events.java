/*
 * Lets players with the doors toggle on pay experience levels, and money through Main.econ when
 * vault.enable is set, by left-clicking a sign to flip the data of iron door blocks beside it.
 * onBlockPlace and onSignChange limit where such signs go and who may write them. onPlayerInteract
 * reads the sign, charges the player and stores the four neighbouring blocks in static fields that
 * openDoor and Scheduler both use. The value and price fields keep the numbers parsed most
 * recently by either handler.
 */
package com.zenvirio.Skepter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Events implements Listener {
	/**
	 * Player names with the toggle on; Commands writes it and every handler here reads it.
	 */
	public static List<String> enabledPlayers = new ArrayList<String>();
	int value;
	int price;
	/**
	 * Neighbours of the last clicked sign; null until the first click that opens a door.
	 */
	public static Block north;
	public static Block south;
	public static Block east;
	public static Block west;
	String prefix = "§6[PaymentDoors]§f";
	
	private Main plugin;
	public Events (Main plugin) { this.plugin = plugin; }
	
	@EventHandler
	// While enabled, signs may only be placed against iron doors
	public void onBlockPlace (BlockPlaceEvent event) {
		Player player = event.getPlayer();
		// Accounts for users changing doors while enabled
		if (enabledPlayers.contains(player.getName())) {
			// Lets enabled users place iron doors
			if (event.getBlock().getType().equals(Material.IRON_DOOR_BLOCK)) {
				return;
			}
		}
		// Cancels sign placement against anything but an iron door while enabled
		if (enabledPlayers.contains(player.getName())) {
			boolean isHoldingSign = player.getItemInHand().getType().equals(Material.SIGN);
			// Anything placed against an iron door passes; only a held sign placed elsewhere is
			// cancelled.
			if (event.getBlockAgainst().getType().equals(Material.IRON_DOOR_BLOCK)) {
				return;
			}
			else if (isHoldingSign) {
				event.setCancelled(true);
				player.sendMessage(prefix + " Please place this against an Iron Door or toggle off.");
			}
		}
	}
	
	@EventHandler
	// Gets value currently on sign
	// Checks permission nodes
	public void onSignChange (SignChangeEvent event) {
		Player player = event.getPlayer();
		// Reads level and price from the new sign
		try {
			value = Integer.parseInt(event.getLine(1));
			price = Integer.parseInt(event.getLine(2));
		}
		catch (NumberFormatException ex) {}
		// Sets first line of sign if enabled
		if (enabledPlayers.contains(player.getName())) {
			// Rewrites a matching first line in canonical case, e.g. "[paymentdoors]" becomes
			// "[PaymentDoors]".
			if (event.getLine(0).equalsIgnoreCase("[PaymentDoors]") && event.getLine(1).equals(String.valueOf(value))) {
				event.setLine(0, "[PaymentDoors]");
			}
		}
		// Checks permissions and prompts to enable for creation
		if (event.getLine(0).equalsIgnoreCase("[PaymentDoors]") && event.getLine(1).equals(String.valueOf(value))) {
			if (!player.hasPermission("paymentdoors.use")) {
				event.setCancelled(true);
				player.sendMessage("§cYou do not have paymentdoors.use to set that sign.");
			}
			// A permitted player must also have the toggle on for the sign to stay.
			if (player.hasPermission("paymentdoors.use")) {
				if (!enabledPlayers.contains(player.getName())) {
					event.setCancelled(true);
					player.sendMessage(prefix + " Please use /doors");
				}
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	// Gets player and block values while ensuring validity
	// Gets values of current directions
	// Checks if value is higher then current exp
	// If money enabled check for money
	// Deduct levels
	// Deduct money
	public void onPlayerInteract (PlayerInteractEvent event) {
		Player player = event.getPlayer();
		boolean ifLeftClick = event.getAction() == Action.LEFT_CLICK_BLOCK;
		// Only left clicks on a block have a clicked block to inspect
		if (ifLeftClick && event.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) event.getClickedBlock().getState();
			// Reads level and price from the clicked sign
			try {
				value = Integer.parseInt(sign.getLine(1));
				price = Integer.parseInt(sign.getLine(2));
			}
			catch (NumberFormatException ex) { price = 0; }
			boolean linePrefix = sign.getLine(0).equalsIgnoreCase("[PaymentDoors]");
			boolean lineValue = sign.getLine(1).equals(String.valueOf(value));
			boolean userHasLessMoney = false;
			boolean userHasEqualMoney = false;
			boolean userHasMoreMoney = false;
			boolean doorOpened = false;
			try {
				// If Main.econ is null the exception is swallowed and all three flags stay false,
				// so with vault enabled the door stays shut.
				userHasLessMoney = Main.econ.getBalance(player.getName()) < price;
				userHasEqualMoney = Main.econ.getBalance(player.getName()) == price;
				userHasMoreMoney = Main.econ.getBalance(player.getName()) > price;
			}
			catch (NullPointerException ex) {}
			if (linePrefix && lineValue) {
				// Same as level below value: with value 5, level 4 is refused and level 5 passes.
				if (player.getLevel() <= value && player.getLevel() != value) {
					player.sendMessage(prefix + " You do not have enough levels to open the door.");
				}
				else if (!plugin.getConfig().getBoolean("vault.enable") || userHasEqualMoney || userHasMoreMoney) {
					player.setLevel(player.getLevel() - value);
					player.sendMessage(prefix + " Deducted " + value + " levels from " + player.getLevel());
					// These fields must be set before openDoor, which reads them.
					north = event.getClickedBlock().getRelative(BlockFace.NORTH);
					south = event.getClickedBlock().getRelative(BlockFace.SOUTH);
					east = event.getClickedBlock().getRelative(BlockFace.EAST);
					west = event.getClickedBlock().getRelative(BlockFace.WEST);
					openDoor(); 
					doorOpened = true;
				}
				// Money is withdrawn only if the door opened above, so a player short of levels is
				// never charged.
				if (plugin.getConfig().getBoolean("vault.enable")) {
					if (!userHasEqualMoney && !userHasMoreMoney) {
						player.sendMessage(prefix + " You do not have enough money to open the door.");
					}
					else if (doorOpened) {
						Main.econ.withdrawPlayer(player.getName(), price);
						player.sendMessage(prefix + " Deducted " + price + " from " + Main.econ.getBalance(player.getName()));
						north = event.getClickedBlock().getRelative(BlockFace.NORTH);
						south = event.getClickedBlock().getRelative(BlockFace.SOUTH);
						east = event.getClickedBlock().getRelative(BlockFace.EAST);
						west = event.getClickedBlock().getRelative(BlockFace.WEST);
					}
				}
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	public void openDoor () {
		if (north.getType() == Material.IRON_DOOR_BLOCK && north.getData() == 3) {
			north.setData((byte)7);
		}
		else if (north.getType() == Material.IRON_DOOR_BLOCK && north.getData() == 7) {
			north.setData((byte)3);
		}
		if (south.getType() == Material.IRON_DOOR_BLOCK && south.getData() == 1) {
			south.setData((byte)5);
		}
		else if (south.getType() == Material.IRON_DOOR_BLOCK && south.getData() == 5) {
			south.setData((byte)1);
		}
		if (east.getType() == Material.IRON_DOOR_BLOCK && east.getData() == 0) {
			east.setData((byte)4);
		}
		else if (east.getType() == Material.IRON_DOOR_BLOCK && east.getData() == 4) {
			east.setData((byte)0);
		}
		if (west.getType() == Material.IRON_DOOR_BLOCK && west.getData() == 2) {
			west.setData((byte)6);
		}
		else if (west.getType() == Material.IRON_DOOR_BLOCK && west.getData() == 6) {
			west.setData((byte)2);
		}
	}

}
