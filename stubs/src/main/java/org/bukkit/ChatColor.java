// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

/** The chat codes the plug-in uses; each turns into its § code in a string. */
public enum ChatColor {
	AQUA('b'), BOLD('l'), DARK_GRAY('8'), GOLD('6'), GRAY('7'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
