// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

/** Hands the plug-in the one running server. */
public final class Bukkit {
	static Server server;

	private Bukkit() {
	}

	public static Server getServer() {
		return server;
	}
}
