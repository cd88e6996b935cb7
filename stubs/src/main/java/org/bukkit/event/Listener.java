// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.event;

/** Marks a class whose @EventHandler methods the plugin manager calls. */
public interface Listener {
}
