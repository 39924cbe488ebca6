/*
 * Toggles, through the "ha" command, whether a named online player is in a shared static name list
 * that marks them as absorbing health from entities. Players need the permission or operator
 * status and get coloured replies; any other sender skips the check and gets plain text. Each call
 * adds the target's name when absent and removes it when present, so repeated calls alternate.
 */
package com.zenvirio.Skepter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealthAbsorberCommand implements CommandExecutor {

	/**
	 * Static, so every instance shares it; a name is only added after contains returns false, so
	 * it never holds duplicates.
	 */
	public static List<String> activeplayers = new ArrayList<>(); // Names of players who currently absorb health from entities.

	/**
	 * The plugin argument is not stored or used.
	 */
	public HealthAbsorberCommand(HealthAbsorber plugin) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			ChatColor GOLD = ChatColor.GOLD;
			ChatColor WHITE = ChatColor.WHITE;
			if (player.hasPermission("HealthAbsorber.use") || player.isOp()) {
				if (command.getName().equalsIgnoreCase("ha")) {
					// The length test runs first, so args[0] is only read when exactly one
					// argument exists; an offline or inexact name yields null and the usage reply.
					if(args.length != 1 || Bukkit.getPlayerExact(args[0]) == null){
						player.sendMessage(GOLD + "[HealthAbsorber] " + WHITE + " Please state the player's name!");
						return true;
					}
					Player target = Bukkit.getPlayerExact(args[0]);
					if(activeplayers.contains(target.getName())){
						activeplayers.remove(target.getName());
						player.sendMessage(GOLD + "[HealthAbsorber] " + target.getName() + WHITE +" Will no longer absorb health from entities!");
					} else {	//If they're not in active players add them.
						activeplayers.add(target.getName());
						player.sendMessage(GOLD + "[HealthAbsorber] " + target.getName() + WHITE +" Can now absorb health from entities!");
					}
					return true;
				}
			}
		}
		// A player lacking permission fails this test too and reaches the false return, which
		// makes Bukkit show the command's usage.
		if (!(sender instanceof Player) && command.getName().equalsIgnoreCase("ha")) {
			if(args.length != 1 || Bukkit.getPlayerExact(args[0]) == null){
				sender.sendMessage("[HealthAbsorber] Please state the player's name!");
				return true;
			}
			Player target = Bukkit.getPlayerExact(args[0]);
			if(activeplayers.contains(target.getName())){
				activeplayers.remove(target.getName());
				sender.sendMessage("[HealthAbsorber] " + target.getName() +" Will no longer absorb health from entities!");
			} else {	//If they're not in active players add them.
				activeplayers.add(target.getName());
				sender.sendMessage("[HealthAbsorber] " + target.getName() +" Can now absorb health from entities!");
			}
			return true;
		}
		return false;
	}
}
