// Stand-in for the Bukkit API's CommandSender: the console or a player
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
