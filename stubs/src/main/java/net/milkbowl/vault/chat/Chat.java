// Stand-in for Vault's Chat: prefixes by player name.
package net.milkbowl.vault.chat;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class Chat extends HashMap<String, String> {
	public String getPlayerPrefix(Player player) {
		return getOrDefault(player.getName(), "");
	}
}
