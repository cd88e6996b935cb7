// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.event.block;

/** What a player did with the item in hand. */
public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
