// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

/** A player clicks air or a block with an item in hand (AIR for none). */
public class PlayerInteractEvent {
	private final Player player;
	private final Action action;
	private final Material material;

	public PlayerInteractEvent(Player player, Action action, Material material) {
		this.player = player;
		this.action = action;
		this.material = material;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}

	public Material getMaterial() {
		return material;
	}
}
