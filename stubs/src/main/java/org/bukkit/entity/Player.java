// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

/** One player: permissions, worn armor and the inventory open in front of them. */
public class Player implements CommandSender {
	private final Set<String> permissions = new HashSet<String>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	/** What the player sees: each chat message and each inventory that opens or closes. */
	public Consumer<String> screen = s -> {
	};

	public void addPermission(String node) {
		permissions.add(node);
	}

	@Override
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		screen.accept("chat: " + message);
	}

	public boolean performCommand(String commandLine) {
		return Bukkit.getServer().dispatchCommand(this, commandLine);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The inventory open in front of the player, null for none. */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		closeInventory();
		open = inventory;
		screen.accept("opens " + inventory);
	}

	public void closeInventory() {
		if (open != null) {
			screen.accept("closes " + open.getName());
			open = null;
		}
	}
}
