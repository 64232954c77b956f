// Stand-in for Bukkit's Command: its name.
package org.bukkit.command;

public interface Command {
	String getName();
}
