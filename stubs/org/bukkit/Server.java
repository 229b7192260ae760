// Stand-in for a Minecraft server, with a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	File folder;
	JavaPlugin plugin;
	Map<String, Player> players = new HashMap<>();
	public CommandSender console = new CommandSender("CONSOLE");
	public Server(File folder) {
		this.folder = folder;
		Bukkit.server = this;
	}
	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}
	public JavaPlugin getPlugin(String name) {
		return plugin.description.name.equals(name) ? plugin : null;
	}
	public Player player(String name) {
		return players.computeIfAbsent(name, Player::new);
	}
	public void load() throws Exception {
		var description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.main).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.dataFolder = new File(folder, description.name);
		plugin.onEnable();
	}
	public void dispatch(String... words) {
		CommandSender sender = words[0].equals("CONSOLE") ? console : player(words[0]);
		String label = words[1].substring(1);
		for (String name : plugin.description.commands) {
			if (name.equalsIgnoreCase(label)) {
				// The onCommand result is dropped and no declared permission is tested, whereas
				// Bukkit tests the permission first and sends the usage text on false.
				plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 2, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command.");
	}
	public void stop() {
		plugin.onDisable();
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		server.load();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("op")) {
				server.player(words[1]).op = true;
			} else if (words[0].equals("perm")) {
				server.player(words[1]).permissions.add(words[2]);
			} else if (words.length > 1) {
				server.dispatch(words);
			}
		}
		server.stop();
	}
}
