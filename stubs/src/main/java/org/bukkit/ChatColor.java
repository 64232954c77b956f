// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00a7a", RED = "\u00a7c", YELLOW = "\u00a7e", WHITE = "\u00a7f";

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, the code letter's case is kept rather than lowercased.
		return text.replaceAll(altColorChar + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
	}
}
