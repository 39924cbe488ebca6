/*
 * Adds the sending player's name to the shared Events.enabledPlayers list when they run the doors
 * command, or removes it if already there, which turns sign and door handling on or off for them.
 */
package com.zenvirio.Skepter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Only players can toggle the plugin
		if (!(sender instanceof Player)) {
			// Senders that are not players only get this message, since the list is keyed by
			// player name.
			sender.sendMessage("Please use this command in game.");
			return true;
		}
		Player player = (Player) sender;
		String prefix = "§6[PaymentDoors]§f";
		// Command
		if (cmd.getName().equalsIgnoreCase("doors")) {
			if (!Events.enabledPlayers.contains(player.getName())) {
				Events.enabledPlayers.add(player.getName());
				sender.sendMessage(prefix + " Enabled PaymentDoors.");
			}
			else if (Events.enabledPlayers.contains(player.getName())) {
				Events.enabledPlayers.remove(player.getName());
				sender.sendMessage(prefix + " Disabled PaymentDoors.");
			}
		}
		return true;
	}

}
