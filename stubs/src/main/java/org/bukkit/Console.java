// Stand-in for the Bukkit server API, not the real one.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Loads the plug-in jar named by the argument, creates one player and plays one action a line from
 * standard input, printing what the player sees. At the end of input it disables the plug-in.
 */
public final class Console {
	private Console() {
	}

	public static void main(String[] args) throws Exception {
		// Unlike Bukkit, where Server is an interface that the host implements and installs
		// through Bukkit.setServer, this stub Server is a class whose constructor makes it the
		// server that Bukkit.getServer returns.
		Server server = new Server();
		server.getLogger().setUseParentHandlers(false);
		server.getLogger().addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				System.out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		server.loadPlugin(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Console.class.getClassLoader()));
		Player player = new Player();
		player.screen = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			System.out.println("> " + line);
			String[] words = line.split(" +");
			try {
				if (line.startsWith("/")) {
					player.performCommand(line.substring(1));
				} else if (words[0].equals("console") && words.length > 1 && words[1].startsWith("/")) {
					server.dispatchCommand(server.getConsoleSender(), line.substring(line.indexOf('/') + 1));
				} else if (words[0].equals("perm") && words.length == 2) {
					player.addPermission(words[1]);
				} else if (words[0].equals("click") && words.length == 2) {
					server.click(player, Integer.parseInt(words[1]));
				} else if (words[0].equals("right") && words.length == 3) {
					server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf("RIGHT_CLICK_" + words[1]), Material.valueOf(words[2])));
				} else {
					System.out.println("unknown action; one of: perm <node>, /<command>, console /<command>, click <slot>, right AIR|BLOCK <MATERIAL>");
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
			StringBuilder armor = new StringBuilder("armor:");
			for (ItemStack piece : player.getInventory().getArmorContents()) {
				armor.append(" [").append(piece == null ? "empty" : piece).append(']');
			}
			System.out.println(armor);
		}
		server.disablePlugins();
	}
}
