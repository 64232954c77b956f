// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	Player player;
	String message;
	/**
	 * Here this is a public field, whereas Bukkit exposes it only through isCancelled.
	 */
	public boolean cancelled;

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
