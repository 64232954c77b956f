// Stand-in for the Bukkit server, and the start.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

import net.milkbowl.vault.chat.Chat;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static Bukkit server;
	Map<String, Player> players = new LinkedHashMap<>();
	List<Listener> listeners = new ArrayList<>();
	Chat chat = new Chat();

	public static PluginManager getPluginManager() {
		// The plugin argument is ignored here, whereas Bukkit ties each listener to the plugin
		// that registered it.
		return (listener, plugin) -> server.listeners.add(listener);
	}

	public Bukkit getServicesManager() {
		return this;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return chat.isEmpty() ? null : () -> service.cast(chat);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		for (String arg : args) {
			String[] p = arg.split(":", 3);
			server.players.put(p[0], new Player(p[0], Arrays.asList(p[2].split(","))));
			if (!p[1].isEmpty())
				server.chat.put(p[0], p[1]);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(YamlConfiguration.loadConfiguration(
				new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml"))).getString("main"))
				.getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] l = in.nextLine().split(": ", 2);
			Player player = server.players.get(l[0]);
			if (l[1].startsWith("/")) {
				String[] w = l[1].substring(1).split(" ");
				((CommandExecutor) plugin).onCommand(player, () -> w[0], w[0], Arrays.copyOfRange(w, 1, w.length));
				continue;
			}
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, l[1]);
			// Every @EventHandler method receives every chat event, with no check of parameter
			// type, priority or ignoreCancelled, unlike Bukkit's typed dispatch.
			for (Listener listener : server.listeners)
				for (Method m : listener.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class))
						m.invoke(listener, event);
			if (!event.cancelled)
				for (Player p : server.getOnlinePlayers())
					p.sendMessage("<" + player.getName() + "> " + l[1]);
		}
	}
}
