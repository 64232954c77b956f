// Stand-in for Bukkit's JavaPlugin: the saved config.yml over the jar's.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;

public abstract class JavaPlugin {
	public static File configFile = new File("plugins/DankFilter/config.yml");
	private YamlConfiguration config;

	public abstract void onEnable();

	public YamlConfiguration getConfig() {
		if (config == null) {
			config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : new YamlConfiguration();
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
		}
		return config;
	}

	public void saveConfig() {
		try {
			configFile.getParentFile().mkdirs();
			getConfig().save(configFile);
		} catch (IOException e) {
			// This throws, while Bukkit's saveConfig only logs the failure.
			throw new UncheckedIOException(e);
		}
	}

	public Logger getLogger() {
		// This is the global logger, not a per-plugin one as in Bukkit.
		return Logger.getGlobal();
	}

	public Bukkit getServer() {
		return Bukkit.server;
	}
}
