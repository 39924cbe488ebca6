// Stand-in for the Bukkit API's PluginDescriptionFile: a plug-in's plugin.yml
package org.bukkit.plugin;

import java.util.Map;

public class PluginDescriptionFile {
	final Map<String, Object> yml;

	public PluginDescriptionFile(Map<String, Object> yml) {
		this.yml = yml;
	}

	public String getName() {
		return (String) yml.get("name");
	}

	public String getMain() {
		return (String) yml.get("main");
	}

	/**
	 * A missing version gives "null" here; Bukkit rejects such a plugin.yml.
	 */
	public String getVersion() {
		return String.valueOf(yml.get("version"));
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands() {
		return (Map<String, Object>) yml.getOrDefault("commands", Map.of());
	}
}
