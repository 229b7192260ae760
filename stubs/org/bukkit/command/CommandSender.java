// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	String name;
	public boolean op;
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();
	public CommandSender(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public boolean isOp() {
		return op;
	}
	public boolean hasPermission(String permission) {
		// Ops pass every check, unlike Bukkit's per-permission defaults.
		return op || permissions.contains(permission);
	}
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
