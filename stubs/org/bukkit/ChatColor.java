// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE, GOLD, BLUE, GREEN, RED;
	public String toString() {
		return "\u00a7" + "169ac".charAt(ordinal());
	}
	public static String translateAlternateColorCodes(char alt, String text) {
		// Keeps the case of the code letter, whereas Bukkit lowercases it.
		return text.replaceAll("\\Q" + alt + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
