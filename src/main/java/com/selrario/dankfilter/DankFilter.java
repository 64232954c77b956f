/*
 * Loads a lowercased word list, a block toggle and a colour-translated warning from the config on
 * enable, then registers the chat listener that reads these public fields. It also looks up a
 * Vault Chat provider for player prefixes. The blockword command flips the toggle at runtime and
 * saves it back to the config.
 */
package com.selrario.dankfilter;

import com.selrario.dankfilter.events.ChatListener;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.stream.Collectors;

import net.milkbowl.vault.chat.Chat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class DankFilter extends JavaPlugin implements CommandExecutor {
	/**
	 * Static so the listener can read it; it stays null when no Vault Chat provider is registered,
	 * and readers then fall back.
	 */
	public static Chat chat = null;
	private PluginManager pm = Bukkit.getPluginManager();
	public List<String> prohibitedwords = new ArrayList<>();
	public boolean blockwords;
	public String sworemessage;

	public void onEnable() {
		sworemessage = ChatColor.translateAlternateColorCodes('&', getConfig().getString("sworemessage"));
		blockwords = getConfig().getBoolean("block_prohibited_words");
		// Lowercased because the listener matches against the lowercased message, so a configured
		// "Bad" is stored as "bad".
		prohibitedwords = getConfig().getStringList("prohibited_words").stream().map(String::toLowerCase)
				.collect(Collectors.toList());
		getLogger().log(Level.INFO, "This version of this plugin depends on Vault Only.");
		getLogger().log(Level.INFO, "By Quillmoor");
		registerConfig();
		registerEvents();
		setupChat();
	}

	public void registerEvents() {
		pm.registerEvents(new ChatListener(this), this);
	}

	public void registerConfig() {
		// Fills keys missing from the saved config with the bundled defaults, then writes them to
		// disk.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	private boolean setupChat() {
		RegisteredServiceProvider<Chat> rsp = getServer().getServicesManager().getRegistration(Chat.class);
		chat = rsp == null ? null : rsp.getProvider();
		return chat != null;
	}

	/**
	 * The listener sends its filter reports through this method.
	 */
	public void alertStaff(String s) {
		for (Player player : getServer().getOnlinePlayers()) {
			if (player.hasPermission("dankfilter.filter")) {
				player.sendMessage(s);
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (cmd.getName().equalsIgnoreCase("blockword")) {
			if (!sender.hasPermission("dankfilter.blockword")) {
				sender.sendMessage(ChatColor.RED + "You do not have permission to execute this command.");
				// Returning false makes Bukkit also show the command's usage text.
				return false;
			}
			// The listener reads this flag on every message, and saving it means the next onEnable
			// loads the same value.
			if (!blockwords) {
				blockwords = true;
				getConfig().set("block_prohibited_words", true);
				saveConfig();
				sender.sendMessage(ChatColor.GREEN + "block prohibited words is now true");
			} else {
				blockwords = false;
				getConfig().set("block_prohibited_words", false);
				saveConfig();
				sender.sendMessage(ChatColor.GREEN + "block prohibited words is now false");
			}
		}
		return true;
	}

}
