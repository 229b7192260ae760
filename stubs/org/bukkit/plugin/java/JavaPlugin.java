// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public PluginDescriptionFile description;
	public File dataFolder;
	FileConfiguration config;
	public void onEnable() {
	}
	public void onDisable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public FileConfiguration getConfig() {
		File file = new File(dataFolder, "config.yml");
		if (config == null) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			config = new FileConfiguration(new Yaml().load(file.exists() ? Files.readString(file.toPath()) : ""), new Yaml().load(in));
		} catch (IOException e) {
			// Bukkit logs a config file that fails to load and carries on, but this stub throws
			// instead.
			throw new UncheckedIOException(e);
		}
		return config;
	}
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		dataFolder.mkdirs();
		if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
