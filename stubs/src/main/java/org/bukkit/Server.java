// Stand-in for the Minecraft server (Bukkit's Server): loads plug-ins and runs their commands, events and timers in one world
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final ServicesManager servicesManager = new ServicesManager();
	final List<JavaPlugin> plugins = new ArrayList<>();
	final Map<String, Player> players = new HashMap<>();
	final Map<String, Block> blocks = new HashMap<>();
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();

	public Server() {
		Bukkit.server = this;
		// An empty in-memory economy is registered at once, unlike Bukkit, where loading a service
		// gives null until a plug-in registers one.
		servicesManager.register(Economy.class, new Economy());
	}

	// Arguments are plug-in jars; each line of standard input is a console command
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }));
		}
		Scanner console = new Scanner(System.in);
		for (String line; console.hasNextLine() && !(line = console.nextLine()).equals("stop");) {
			if (line.startsWith("join ")) {
				server.join(line.substring(5));
			} else {
				server.dispatch(System.out::println, line);
			}
		}
		server.stop();
	}

	// Loads and enables the plug-in whose plugin.yml the loader holds
	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(loader.getResourceAsStream("plugin.yml")));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		for (JavaPlugin plugin : plugins) {
			Command command = plugin.getCommand(words[0]);
			if (command != null) {
				// The executor's result is ignored here, whereas Bukkit sends the command's usage
				// when it returns false.
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
	}

	public Player join(String name) {
		Player player = new Player(name);
		players.put(name, player);
		return player;
	}

	public Player getPlayerExact(String name) {
		// This lookup is case-sensitive, unlike Bukkit's getPlayerExact, which ignores case.
		return players.get(name);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public void tick() {
		for (BukkitRunnable task : tasks) {
			task.tick();
		}
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}
}
