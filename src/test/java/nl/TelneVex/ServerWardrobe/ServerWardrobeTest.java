package nl.TelneVex.ServerWardrobe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Loads the plug-in as the host does and acts as one player through the stand-in server. */
class ServerWardrobeTest {
	private static final String PREFIX = "§8[§6§lServerWardrobe§8] §7";
	private static final String NO_PERMISSION = "chat: " + PREFIX + "You don't have enough permissions.";
	private static final String MENU = "§6Wardrobe (9 slots)\n  0: REDSTONE_LAMP_OFF \"§cNo Armor\"\n"
			+ "  2: LEATHER_CHESTPLATE \"§fLeather Armor\"\n  3: GOLD_CHESTPLATE \"§6Golden Armor\"\n"
			+ "  4: CHAINMAIL_CHESTPLATE \"§8Chainmail Armor\"\n  5: IRON_CHESTPLATE \"§7Iron Armor\"\n"
			+ "  6: DIAMOND_CHESTPLATE \"§bDiamond Armor\"\n  8: REDSTONE_LAMP_OFF \"§cNo Armor\"";
	/** Menu slot, permission, button name, material and piece name prefix of each set. */
	private static final String[][] SETS = { { "2", "leather", "Leather Armor", "LEATHER", "§f§lLeather" },
			{ "3", "gold", "Golden Armor", "GOLD", "§e§lGold" }, { "4", "chainmail", "Chainmail Armor", "CHAINMAIL", "§8§lChainmail" },
			{ "5", "iron", "Iron Armor", "IRON", "§7§lIron" }, { "6", "diamond", "Diamond Armor", "DIAMOND", "§b§lDiamond" } };

	private final Server server = new Server();
	private final Player player = new Player();
	private final List<String> log = new ArrayList<String>();
	private final List<String> seen = new ArrayList<String>();

	@BeforeEach
	void load() throws Exception {
		// The filter doubles as a hook: ArrayList.add returns true, so every record is still
		// logged after it is copied into log.
		server.getLogger().setFilter(record -> log.add(record.getMessage()));
		// This must come after the filter so the enable message is caught; plugin.yml is read from
		// the test classpath.
		server.loadPlugin(getClass().getClassLoader());
		// Set after loading, so only what the player sees from here on lands in seen.
		player.screen = seen::add;
	}

	/**
	 * Throws if the player has seen nothing yet.
	 */
	private String last() {
		return seen.get(seen.size() - 1);
	}

	/**
	 * Grants both permissions, clicks the set's button to open its chooser, then clicks slot 5
	 * (enchanted book) or slot 3 (plain book). The click must be cancelled, because an uncancelled
	 * click in the stub server empties the slot.
	 */
	private void wear(String[] set, boolean enchanted) {
		player.addPermission("serverwardrobe.open");
		player.addPermission("serverwardrobe." + set[1]);
		player.performCommand("wardrobe");
		server.click(player, Integer.parseInt(set[0]));
		assertTrue(server.click(player, enchanted ? 5 : 3).isCancelled());
	}

	private void rightClick(Action action, Material held) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action, held));
	}

	@Test
	void logsEnableAndDisable() {
		// The log holds only the enable line because the filter was set before loading.
		assertEquals(Arrays.asList("ServerWardrobe 1.0 Has Been Enabled!"), log);
		server.disablePlugins();
		assertEquals(Arrays.asList("ServerWardrobe 1.0 Has Been Enabled!", "ServerWardrobe 1.0 Has Been Disabled!"), log);
	}

	@Test
	void wardrobeCommandOpensTheMenuWithPermission() {
		player.performCommand("wardrobe");
		assertEquals(Arrays.asList(NO_PERMISSION), seen);
		assertNull(player.getOpenInventory());

		server.dispatchCommand(server.getConsoleSender(), "wardrobe");
		// Still one entry, so running the command from the console sends it no message.
		assertEquals(1, log.size());

		player.addPermission("serverwardrobe.open");
		player.performCommand("wardrobe");
		// Empty slots are left out of the listing, which is why slots 1 and 7 are missing.
		assertEquals(MENU, player.getOpenInventory().toString());
	}

	@Test
	void rightClickWithADiamondRunsTheCommand() {
		rightClick(Action.RIGHT_CLICK_AIR, Material.DIAMOND);
		assertEquals(Arrays.asList(NO_PERMISSION), seen);

		player.addPermission("serverwardrobe.open");
		// Neither a book in the air nor an empty hand on a block opens anything; only a held
		// diamond does, on air or on a block.
		rightClick(Action.RIGHT_CLICK_AIR, Material.BOOK);
		rightClick(Action.RIGHT_CLICK_BLOCK, Material.AIR);
		assertNull(player.getOpenInventory());
		rightClick(Action.RIGHT_CLICK_BLOCK, Material.DIAMOND);
		assertEquals(MENU, player.getOpenInventory().toString());
		// Closed so the next diamond click is seen to reopen the menu from nothing open.
		player.closeInventory();
		rightClick(Action.RIGHT_CLICK_AIR, Material.DIAMOND);
		assertEquals(MENU, player.getOpenInventory().toString());
	}

	@Test
	void armorButtonsOpenTheirChooserWithPermission() {
		player.addPermission("serverwardrobe.open");
		for (String[] set : SETS) {
			int slot = Integer.parseInt(set[0]);
			player.performCommand("wardrobe");
			// Without the set's permission the click is still cancelled and the menu closes,
			// followed by a red-coded refusal.
			assertTrue(server.click(player, slot).isCancelled());
			assertNull(player.getOpenInventory());
			assertEquals("chat: " + PREFIX + "§cYou don't have enough permissions.", last());

			player.addPermission("serverwardrobe." + set[1]);
			player.performCommand("wardrobe");
			assertTrue(server.click(player, slot).isCancelled());
			assertEquals("§6§l" + set[2] + " (9 slots)\n  3: BOOK \"§8§lNot Enchanted\"\n  5: ENCHANTED_BOOK \"§6§lEnchanted\"",
					player.getOpenInventory().toString());
		}
	}

	@Test
	void choosersPutTheSetOnPlainOrEnchanted() {
		for (String[] set : SETS) {
			for (boolean enchanted : new boolean[] { false, true }) {
				wear(set, enchanted);
				assertNull(player.getOpenInventory());
				// For example, plain gold gives "Enjoy your Non Enchanted Golden Armor!".
				assertEquals("chat: " + PREFIX + "Enjoy your " + (enchanted ? "" : "Non ") + "Enchanted " + set[2] + "!", last());
				List<String> pieces = new ArrayList<String>();
				for (String piece : new String[] { "Helmet", "ChestPlate", "Leggings", "Boots" }) {
					// For example, enchanted iron helmet gives IRON_HELMET "§7§lIron Helmet"
					// {PROTECTION_ENVIRONMENTAL=1}; "ChestPlate" upper-cases to CHESTPLATE.
					pieces.add(set[3] + "_" + piece.toUpperCase() + " \"" + set[4] + " " + piece + "\""
							+ (enchanted ? " {PROTECTION_ENVIRONMENTAL=1}" : ""));
				}
				assertEquals(pieces.toString(), Arrays.toString(player.getInventory().getArmorContents()));
			}
		}
	}

	@Test
	void noArmorEmptiesTheArmorSlots() {
		// SETS[3] is iron, worn enchanted, so there is armor for No Armor to remove.
		wear(SETS[3], true);
		player.performCommand("wardrobe");
		assertTrue(server.click(player, 8).isCancelled());
		assertEquals(Arrays.asList(null, null, null, null), Arrays.asList(player.getInventory().getArmorContents()));
		// The nude message is second to last, not last, so something else is shown after it.
		assertEquals("chat: " + PREFIX + "You are now Nude :o.", seen.get(seen.size() - 2));
		assertNull(player.getOpenInventory());
	}

	@Test
	void clicksOnNoButtonChangeNothing() {
		wear(SETS[1], false);
		String armor = Arrays.toString(player.getInventory().getArmorContents());
		player.performCommand("wardrobe");
		Inventory menu = player.getOpenInventory();
		// Slot 3 of the menu is the gold button, which opens the gold chooser.
		server.click(player, 3);
		Inventory chooser = player.getOpenInventory();
		// A plain inventory named Chest holding copies of the button items, to show that these
		// items do nothing outside the menu and chooser.
		Inventory chest = server.createInventory(null, 9, "Chest");
		chest.setItem(0, menu.getItem(0));
		chest.setItem(3, menu.getItem(3));
		chest.setItem(5, chooser.getItem(5));
		// Marks where the expected sequence of screen entries starts.
		int shown = seen.size();

		// Slot 0 of the chooser is empty, so the click goes uncancelled and the chooser stays
		// open.
		assertFalse(server.click(player, 0).isCancelled());
		assertSame(chooser, player.getOpenInventory());
		player.openInventory(menu);
		assertFalse(server.click(player, 1).isCancelled());
		assertSame(menu, player.getOpenInventory());
		player.openInventory(chest);
		for (int slot : new int[] { 0, 3, 5 }) {
			assertFalse(server.click(player, slot).isCancelled());
		}
		assertSame(chest, player.getOpenInventory());
		// Only the two manual openInventory calls show up, each closing what was open before, so
		// none of the clicks opened or closed anything.
		assertEquals(Arrays.asList("closes §6§lGolden Armor", "opens " + MENU, "closes §6Wardrobe", "opens Chest (9 slots)\n  0: REDSTONE_LAMP_OFF \"§cNo Armor\"\n  3: GOLD_CHESTPLATE \"§6Golden Armor\"\n  5: ENCHANTED_BOOK \"§6§lEnchanted\""),
				seen.subList(shown, seen.size()));
		assertEquals(armor, Arrays.toString(player.getInventory().getArmorContents()));
	}
}
