/*
 * Opens per-armor sub-menus from the wardrobe menu built by Main.show. onClick reacts only to
 * clicks inside the inventory titled gold "Wardrobe". It reads the clicked item's display name,
 * and for the five armor buttons it checks the matching serverwardrobe permission before closing
 * the menu and calling one of the five *enchant methods. Each of those builds a fresh 9-slot
 * inventory with a "Not Enchanted" book in slot 3 and an "Enchanted" enchanted book in slot 5,
 * stores it in its field and opens it. The "No Armor" button instead empties the clicker's four
 * armor slots.
 */
package nl.TelneVex.ServerWardrobe;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InvClick implements Listener {
	public Inventory inv = null;
	/**
	 * Replaced on every call of cenchant, so it holds only the last chainmail menu built by this
	 * instance, for whichever player opened it; gei, iei, lei and dei follow the same rule.
	 */
	public Inventory cei = null;
	public Inventory gei = null;
	public Inventory iei = null;
	public Inventory lei = null;
	public Inventory dei = null;
	public void denchant(Player p) {
		// The title is bold gold, unlike the plain gold "Wardrobe" title, so onClick's title check
		// ignores clicks made inside this menu.
		dei = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD +""+ ChatColor.BOLD + "Diamond Armor");
		ItemStack e = new ItemStack(Material.ENCHANTED_BOOK,1);
		ItemMeta en = e.getItemMeta();
		en.setDisplayName(ChatColor.GOLD +""+ ChatColor.BOLD + "Enchanted");
		e.setItemMeta(en);
		ItemStack n = new ItemStack(Material.BOOK,1);
		ItemMeta nn = n.getItemMeta();
		nn.setDisplayName(ChatColor.DARK_GRAY +""+ ChatColor.BOLD + "Not Enchanted");
		n.setItemMeta(nn);
		// Slots 3 and 5 sit on either side of the centre slot 4 in the single row, and the other
		// seven slots stay empty.
		dei.setItem(3, n);
		dei.setItem(5, e);
		p.openInventory(dei);
	}
	public void cenchant(Player p) {
		cei = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD +""+ ChatColor.BOLD + "Chainmail Armor");
		ItemStack e = new ItemStack(Material.ENCHANTED_BOOK,1);
		ItemMeta en = e.getItemMeta();
		en.setDisplayName(ChatColor.GOLD +""+ ChatColor.BOLD + "Enchanted");
		e.setItemMeta(en);
		ItemStack n = new ItemStack(Material.BOOK,1);
		ItemMeta nn = n.getItemMeta();
		nn.setDisplayName(ChatColor.DARK_GRAY +""+ ChatColor.BOLD + "Not Enchanted");
		n.setItemMeta(nn);
		cei.setItem(3, n);
		cei.setItem(5, e);
		p.openInventory(cei);
	}
	public void genchant(Player p) {
		gei = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD +""+ ChatColor.BOLD + "Golden Armor");
		ItemStack e = new ItemStack(Material.ENCHANTED_BOOK,1);
		ItemMeta en = e.getItemMeta();
		en.setDisplayName(ChatColor.GOLD +""+ ChatColor.BOLD + "Enchanted");
		e.setItemMeta(en);
		ItemStack n = new ItemStack(Material.BOOK,1);
		ItemMeta nn = n.getItemMeta();
		nn.setDisplayName(ChatColor.DARK_GRAY +""+ ChatColor.BOLD + "Not Enchanted");
		n.setItemMeta(nn);
		gei.setItem(3, n);
		gei.setItem(5, e);
		p.openInventory(gei);
	}
	public void lenchant(Player p) {
		lei = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD +""+ ChatColor.BOLD + "Leather Armor");
		ItemStack e = new ItemStack(Material.ENCHANTED_BOOK,1);
		ItemMeta en = e.getItemMeta();
		en.setDisplayName(ChatColor.GOLD +""+ ChatColor.BOLD + "Enchanted");
		e.setItemMeta(en);
		ItemStack n = new ItemStack(Material.BOOK,1);
		ItemMeta nn = n.getItemMeta();
		nn.setDisplayName(ChatColor.DARK_GRAY +""+ ChatColor.BOLD + "Not Enchanted");
		n.setItemMeta(nn);
		lei.setItem(3, n);
		lei.setItem(5, e);
		p.openInventory(lei);
	}
	public void ienchant(Player p) {
		iei = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD +""+ ChatColor.BOLD + "Iron Armor");
		ItemStack e = new ItemStack(Material.ENCHANTED_BOOK,1);
		ItemMeta en = e.getItemMeta();
		en.setDisplayName(ChatColor.GOLD +""+ ChatColor.BOLD + "Enchanted");
		e.setItemMeta(en);
		ItemStack n = new ItemStack(Material.BOOK,1);
		ItemMeta nn = n.getItemMeta();
		nn.setDisplayName(ChatColor.DARK_GRAY +""+ ChatColor.BOLD + "Not Enchanted");
		n.setItemMeta(nn);
		iei.setItem(3, n);
		iei.setItem(5, e);
		p.openInventory(iei);
	}
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// getWhoClicked returns a HumanEntity; the cast assumes the clicker is a player.
		Player p = (Player)e.getWhoClicked();
		// Case is ignored but the colour prefix must match, so only an inventory titled
		// ChatColor.GOLD + "Wardrobe", as Main.show makes, gets past here.
		if(!e.getInventory().getName().equalsIgnoreCase(ChatColor.GOLD + "Wardrobe")) return;
		// Clicks on empty slots or outside the window carry a null or AIR item, and both are
		// ignored.
		if(e.getCurrentItem() == null) return;
		if(e.getCurrentItem().getType().equals(Material.AIR)) return;
		// items without a display name can't be wardrobe buttons
		if(!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) return;
		// Names must equal exactly what Main.show sets, colour code included: ChatColor.GOLD +
		// "Golden Armor" matches here while a plain "Golden Armor" item would not. Each name
		// matches at most one of the six branches below.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Golden Armor")) {
			if(e.getWhoClicked().hasPermission("serverwardrobe.gold")) {
				// Cancelling keeps the button in the menu instead of letting it move to the
				// cursor, and it happens in both permission branches.
				e.setCancelled(true);
				// The wardrobe is closed before genchant opens its own sub-menu in its place.
				p.closeInventory();
				genchant(p);
			} else {
				// Without the permission the click is still cancelled and the menu closed, and the
				// player only gets a chat message.
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage(Main.prefix() + ChatColor.RED + "You don't have enough permissions.");
			}
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.DARK_GRAY + "Chainmail Armor")) {
			if(e.getWhoClicked().hasPermission("serverwardrobe.chainmail")) {
				e.setCancelled(true);
				p.closeInventory();
				cenchant(p);
			} else {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage(Main.prefix() + ChatColor.RED + "You don't have enough permissions.");
			}
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.GRAY + "Iron Armor")) {
			if(e.getWhoClicked().hasPermission("serverwardrobe.iron")) {
				e.setCancelled(true);
				p.closeInventory();
				ienchant(p);
			} else {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage(Main.prefix() + ChatColor.RED + "You don't have enough permissions.");
			}
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.AQUA + "Diamond Armor")) {
			if(e.getWhoClicked().hasPermission("serverwardrobe.diamond")) {
				e.setCancelled(true);
				p.closeInventory();
				denchant(p);
			} else {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage(Main.prefix() + ChatColor.RED + "You don't have enough permissions.");
			}
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.WHITE + "Leather Armor")) {
			if(e.getWhoClicked().hasPermission("serverwardrobe.leather")) {
				e.setCancelled(true);
				p.closeInventory();
				lenchant(p);
			} else {
				e.setCancelled(true);
				e.getWhoClicked().closeInventory();
				e.getWhoClicked().sendMessage(Main.prefix() + ChatColor.RED + "You don't have enough permissions.");
			}
		}
		// "No Armor" sits in both slot 0 and slot 8 of the wardrobe and needs no permission beyond
		// the serverwardrobe.open check that Main.onCommand makes before calling show.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.RED + "No Armor")) {
			e.setCancelled(true);
			// Setting each slot to an AIR stack empties it, and the removed pieces are not given
			// back to the player.
			e.getWhoClicked().getInventory().setHelmet(new ItemStack(Material.AIR));
			e.getWhoClicked().getInventory().setChestplate(new ItemStack(Material.AIR));
			e.getWhoClicked().getInventory().setLeggings(new ItemStack(Material.AIR));
			e.getWhoClicked().getInventory().setBoots(new ItemStack(Material.AIR));
			e.getWhoClicked().sendMessage(Main.prefix() + "You are now Nude :o.");
			e.getWhoClicked().closeInventory();
		}
	}
}
