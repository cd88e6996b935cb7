// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.command;

/** Whoever types a command: a player or the server console. */
public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String node);
}
