/*
 * Checks each chat message against the plugin's prohibited words by case-insensitive substring, so
 * a word also matches inside longer words. On the first hit it cancels the message. It then either
 * warns the sender or, with blocking off, shows the message only to the sender and reports it to
 * staff.
 */
package com.selrario.dankfilter.events;

import com.selrario.dankfilter.DankFilter;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	private DankFilter plugin;

	public ChatListener(DankFilter plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
			for (int i = 0; i < plugin.prohibitedwords.size(); i++) {
				if (!event.getMessage().toLowerCase().contains(plugin.prohibitedwords.get(i)))
					continue;
				Player player = event.getPlayer();
				if (plugin.blockwords) {
					player.sendMessage(plugin.sworemessage);
					event.setCancelled(true);
					return;
				}
				// Echo the message only to the sender so it looks sent, and report it to staff
				String prefix = ChatColor.translateAlternateColorCodes('&', DankFilter.chat == null ? "" : DankFilter.chat.getPlayerPrefix(player));
				player.sendMessage(prefix + " " + player.getName() + ": " + ChatColor.WHITE + event.getMessage());
				event.setCancelled(true);
				plugin.alertStaff(ChatColor.RED + "(Filter)" + ChatColor.YELLOW + player.getName() + ": "
						+ event.getMessage());
				break;
			}
	}
}
