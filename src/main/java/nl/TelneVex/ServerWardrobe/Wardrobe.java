/*
 * Turns clicks in a menu titled Wardrobe into armor changes for the player who clicked. The
 * clicked item's display name selects one of five armor sets or a clear action. Each set is
 * checked against its own permission node before all four armor slots are replaced. Every result
 * message starts with the text from Main.prefix(). Both the granted and the denied paths cancel
 * the click and close the menu.
 */
package nl.TelneVex.ServerWardrobe;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A Bukkit listener whose one handler runs on inventory clicks once the class has been registered
 * with the server.
 */
public class Wardrobe implements Listener {
	public Inventory inv = null;

	/**
	 * Builds all twenty named armor pieces, filters the click down to a named item in the Wardrobe
	 * menu, and then runs each name test in turn; the tests are separate ifs rather than else-ifs,
	 * so a name containing two of the phrases would trigger both actions, in the order gold,
	 * chain, iron, diamond, leather, clear.
	 */
	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {

		// Golden
		ItemStack gh = new ItemStack(Material.GOLD_HELMET, 1);
		// Every piece follows the same three steps: read its meta, set the display name, then
		// write the meta back, because getItemMeta hands out a copy and edits to it stay off the
		// stack until setItemMeta is called.
		ItemMeta ghm = gh.getItemMeta();
		ghm.setDisplayName("§e§lGolden Helmet");
		gh.setItemMeta(ghm);
		ItemStack gc = new ItemStack(Material.GOLD_CHESTPLATE, 1);
		ItemMeta gcm = gc.getItemMeta();
		gcm.setDisplayName("§e§lGolden ChestPlate");
		gc.setItemMeta(gcm);
		ItemStack gl = new ItemStack(Material.GOLD_LEGGINGS, 1);
		ItemMeta glm = gl.getItemMeta();
		glm.setDisplayName("§e§lGolden Leggings");
		gl.setItemMeta(glm);
		ItemStack gb = new ItemStack(Material.GOLD_BOOTS, 1);
		ItemMeta gbm = gb.getItemMeta();
		gbm.setDisplayName("§e§lGolden Boots");
		gb.setItemMeta(gbm);

		// chain
		ItemStack chelm = new ItemStack(Material.CHAINMAIL_HELMET, 1);
		ItemMeta chelmm = chelm.getItemMeta();
		chelmm.setDisplayName("§8§lChainmail Helmet");
		chelm.setItemMeta(chelmm);
		ItemStack cchest = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
		ItemMeta cchestm = cchest.getItemMeta();
		cchestm.setDisplayName("§8§lChainmail ChestPlate");
		cchest.setItemMeta(cchestm);
		ItemStack clegg = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
		ItemMeta cleggm = clegg.getItemMeta();
		cleggm.setDisplayName("§8§lChainmail Leggings");
		clegg.setItemMeta(cleggm);
		ItemStack cboot = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
		ItemMeta cbootm = cboot.getItemMeta();
		cbootm.setDisplayName("§8§lChainmail Boots");
		cboot.setItemMeta(cbootm);

		// iron
		ItemStack ih = new ItemStack(Material.IRON_HELMET, 1);
		ItemMeta ihm = ih.getItemMeta();
		ihm.setDisplayName("§7§lIron Helmet");
		ih.setItemMeta(ihm);
		ItemStack ic = new ItemStack(Material.IRON_CHESTPLATE, 1);
		ItemMeta icm = ic.getItemMeta();
		icm.setDisplayName("§7§lIron ChestPlate");
		ic.setItemMeta(icm);
		ItemStack il = new ItemStack(Material.IRON_LEGGINGS, 1);
		ItemMeta ilm = il.getItemMeta();
		ilm.setDisplayName("§7§lIron Leggings");
		il.setItemMeta(ilm);
		ItemStack ib = new ItemStack(Material.IRON_BOOTS, 1);
		ItemMeta ibm = ib.getItemMeta();
		ibm.setDisplayName("§7§lIron Boots");
		ib.setItemMeta(ibm);

		// diamond
		ItemStack dh = new ItemStack(Material.DIAMOND_HELMET, 1);
		ItemMeta dhm = dh.getItemMeta();
		dhm.setDisplayName("§b§lDiamond Helmet");
		dh.setItemMeta(dhm);
		ItemStack dc = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
		ItemMeta dcm = dc.getItemMeta();
		dcm.setDisplayName("§b§lDiamond ChestPlate");
		dc.setItemMeta(dcm);
		ItemStack dl = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
		ItemMeta dlm = dl.getItemMeta();
		dlm.setDisplayName("§b§lDiamond Leggings");
		dl.setItemMeta(dlm);
		ItemStack db = new ItemStack(Material.DIAMOND_BOOTS, 1);
		ItemMeta dbm = db.getItemMeta();
		dbm.setDisplayName("§b§lDiamond Boots");
		db.setItemMeta(dbm);

		// leather
		ItemStack lh = new ItemStack(Material.LEATHER_HELMET, 1);
		ItemMeta lhm = lh.getItemMeta();
		lhm.setDisplayName("§f§lLeather Helmet");
		lh.setItemMeta(lhm);
		ItemStack lc = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		ItemMeta lcm = lc.getItemMeta();
		lcm.setDisplayName("§f§lLeather ChestPlate");
		lc.setItemMeta(lcm);
		ItemStack ll = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		ItemMeta llm = ll.getItemMeta();
		llm.setDisplayName("§f§lLeather Leggings");
		ll.setItemMeta(llm);
		ItemStack lb = new ItemStack(Material.LEATHER_BOOTS, 1);
		ItemMeta lbm = lb.getItemMeta();
		lbm.setDisplayName("§f§lLeather Boots");
		lb.setItemMeta(lbm);

		// The cast comes before any filtering, so it runs for every click on the server, including
		// clicks in unrelated inventories.
		final Player p = (Player) event.getWhoClicked();
		// The title must equal the menu title apart from letter case; any other inventory returns
		// here, after the armor has already been built for nothing.
		if (!event.getInventory().getName()
				.equalsIgnoreCase("§6§lWardrobe"))
			return;
		// A click with no item under the cursor, such as one outside the window, ends here, before
		// the meta calls below could dereference it.
		if (event.getCurrentItem() == null)
			return;
		// empty slots and unnamed items carry no display name to match
		if (!event.getCurrentItem().hasItemMeta()
				|| !event.getCurrentItem().getItemMeta().hasDisplayName())
			return;

		// goldarmor
		if (event.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Gold Armor")) {
			// The menu icon only needs to contain the phrase Gold Armor, so colour codes or extra
			// words around it still match; this differs from the pieces' own names, which say
			// Golden.
			if (event.getWhoClicked().hasPermission("serverwardrobe.gold")) {
				// Cancelling keeps the clicked icon in the menu instead of letting it move to the
				// cursor.
				event.setCancelled(true);
				p.getInventory().setHelmet(gh);
				p.getInventory().setChestplate(gc);
				p.getInventory().setLeggings(gl);
				p.getInventory().setBoots(gb);
				// The menu closes before the message is sent, so the player sees the chat line
				// with the menu already gone.
				event.getWhoClicked().closeInventory();
				p.sendMessage(Main.prefix()
						+ "Enjoy your gold armor!");
			} else {
				// A denied click is cancelled too, so the icon stays put, and the player then gets
				// the permission message naming the set.
				event.setCancelled(true);
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage(Main.prefix()
						+ "You dont have permission to use §6Gold §7armor.");
			}
		}

		// CHAIN
		if (event.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Chain Armor")) {
			// Same flow as gold: the chain set is equipped only with serverwardrobe.chain;
			// otherwise the click is cancelled and the permission message is sent.
			if (event.getWhoClicked().hasPermission("serverwardrobe.chain")) {
				event.setCancelled(true);
				p.getInventory().setHelmet(chelm);
				p.getInventory().setChestplate(cchest);
				p.getInventory().setLeggings(clegg);
				p.getInventory().setBoots(cboot);

				event.getWhoClicked().closeInventory();
				p.sendMessage(Main.prefix()
						+ "Enjoy your Chainmail armor!");
			} else {
				event.setCancelled(true);
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage(Main.prefix()
						+ "You dont have permission to use §7Chain §7armor.");
			}
		}

		// iron armor
		if (event.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Iron Armor")) {
			// Iron follows the same permission-then-equip pattern, using the node
			// serverwardrobe.iron.
			if (event.getWhoClicked().hasPermission("serverwardrobe.iron")) {
				event.setCancelled(true);
				p.getInventory().setHelmet(ih);
				p.getInventory().setChestplate(ic);
				p.getInventory().setLeggings(il);
				p.getInventory().setBoots(ib);

				event.getWhoClicked().closeInventory();
				p.sendMessage(Main.prefix()
						+ "Enjoy your Iron armor!");
			} else {
				event.setCancelled(true);
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage(Main.prefix()
						+ "You dont have permission to use §8Iron §7armor.");
			}
		}

		// diamond armor
		if (event.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Diamond Armor")) {
			// Diamond requires serverwardrobe.diamond and otherwise behaves like the sets above.
			if (event.getWhoClicked().hasPermission("serverwardrobe.diamond")) {
				event.setCancelled(true);
				p.getInventory().setHelmet(dh);
				p.getInventory().setChestplate(dc);
				p.getInventory().setLeggings(dl);
				p.getInventory().setBoots(db);

				event.getWhoClicked().closeInventory();
				p.sendMessage(Main.prefix()
						+ "Enjoy your diamond armor!");
			} else {
				event.setCancelled(true);
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage(Main.prefix()
						+ "You dont have permission to use §bDiamond §7armor.");
			}
		}

		// leather
		if (event.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Leather Armor")) {
			// Leather is checked against the node wardrobe.leather, so a player needs exactly that
			// node for this set.
			if (event.getWhoClicked().hasPermission("wardrobe.leather")) {
				event.setCancelled(true);
				p.getInventory().setHelmet(lh);
				p.getInventory().setChestplate(lc);
				p.getInventory().setLeggings(ll);
				p.getInventory().setBoots(lb);

				event.getWhoClicked().closeInventory();
				p.sendMessage(Main.prefix()
						+ "Enjoy your Leather armor!");
			} else {
				event.setCancelled(true);
				event.getWhoClicked().closeInventory();
				event.getWhoClicked().sendMessage(Main.prefix()
						+ "You dont have permission to use §fLeather §7armor.");
			}
		}

		// clear
		if (event.getCurrentItem().getItemMeta().getDisplayName()
				.contains("Clear Armor")) {
			// Clearing has no permission check, so any player who can click the menu icon can
			// strip their armor.
			event.setCancelled(true);
			// Writing an AIR stack empties the slot, and any armor that was there is simply
			// replaced rather than moved into the player's inventory.
			event.getWhoClicked().getInventory()
					.setHelmet(new ItemStack(Material.AIR));
			event.getWhoClicked().getInventory()
					.setChestplate(new ItemStack(Material.AIR));
			event.getWhoClicked().getInventory()
					.setLeggings(new ItemStack(Material.AIR));
			event.getWhoClicked().getInventory()
					.setBoots(new ItemStack(Material.AIR));

			// Here the message goes out before the menu closes, the reverse of the armor branches.
			event.getWhoClicked().sendMessage(
					Main.prefix() + "You are now nude!");

			event.getWhoClicked().closeInventory();
		}

	}
}
