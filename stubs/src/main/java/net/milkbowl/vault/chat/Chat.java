// Stand-in for Vault's Chat: prefixes by player name.
package net.milkbowl.vault.chat;

import org.bukkit.entity.Player;

public class Chat extends java.util.HashMap<String, String> {
	public String getPlayerPrefix(Player player) {
		return getOrDefault(player.getName(), "");
	}
}
