/*
 * Plugin entry point that registers the wardrobe listeners and handles the /wardrobe command.
 * onEnable registers this class plus InvClick, RightClickItem and five listener classes from the
 * Enchanted package. onCommand checks serverwardrobe.open and calls show, which builds the 9-slot
 * wardrobe whose item display names InvClick.onClick matches exactly. prefix supplies the coloured
 * chat tag that both classes put before their messages.
 */
package nl.TelneVex.ServerWardrobe;

import java.util.ArrayList;

import nl.TelneVex.ServerWardrobe.Enchanted.Chainmail;
import nl.TelneVex.ServerWardrobe.Enchanted.Diamond;
import nl.TelneVex.ServerWardrobe.Enchanted.Gold;
import nl.TelneVex.ServerWardrobe.Enchanted.Iron;
import nl.TelneVex.ServerWardrobe.Enchanted.Leather;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public Inventory inv = null;
	/**
	 * Each listener is created once here, so the sub-menu fields of the one InvClick instance are
	 * shared by every player who uses it.
	 */
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		Bukkit.getServer().getPluginManager().registerEvents(new Diamond(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Gold(),this);
		Bukkit.getServer().getPluginManager().registerEvents(new Iron(),this);
		Bukkit.getServer().getPluginManager().registerEvents(new Chainmail(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new Leather(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new InvClick(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new RightClickItem(), this);
		// getDescription reads the version declared in the plugin's plugin.yml.
		Bukkit.getServer().getLogger().info("ServerWardrobe" + " " + this.getDescription().getVersion() + " Has Been Enabled!");
	}
	public void onDisable(){
		Bukkit.getServer().getLogger().info("ServerWardrobe" + " " + this.getDescription().getVersion() + " Has Been Disabled!");
	}
	/**
	 * Ends in GRAY so text appended after the tag starts grey unless it sets its own colour, as
	 * InvClick's RED permission message does.
	 */
	public static String prefix(){
		return ChatColor.DARK_GRAY + "[" + ChatColor.GOLD+ ChatColor.BOLD + "ServerWardrobe" + ChatColor.DARK_GRAY + "] " + ChatColor.GRAY;
	}
	public boolean onCommand(CommandSender sender, Command command, String string, String[] args){
		// Console and other non-player senders get no reply; returning true keeps Bukkit from
		// printing the command's usage.
		if(!(sender instanceof Player)){
			return true;
		}
		Player p = (Player)sender;
		if(command.getName().equalsIgnoreCase("wardrobe")){
			if(p.hasPermission("serverwardrobe.open")){
				show(p);
			} else {
				p.sendMessage(prefix() + "You don't have enough permissions.");
			}
			return true;
		}
		// Returning false for any other command name lets Bukkit show that command's usage text.
		return false;
	}
	public void show(Player p){
		// The title must stay ChatColor.GOLD + "Wardrobe", because InvClick.onClick ignores clicks
		// in any inventory with another title.
		inv = Bukkit.getServer().createInventory(null, 9, ChatColor.GOLD + "Wardrobe");
		ItemStack gold = new ItemStack(Material.GOLD_CHESTPLATE,1);
		ItemMeta goldname = gold.getItemMeta();
		// This display name, colour code included, is the key InvClick.onClick uses to pick the
		// Golden Armor branch; the other five names below work the same way.
		goldname.setDisplayName(ChatColor.GOLD + "Golden Armor");
		ArrayList<String> lore1 = new ArrayList<String>();
		lore1.add(ChatColor.GRAY + "Right click to wear Golden armor!");
		goldname.setLore(lore1);
		gold.setItemMeta(goldname);
		ItemStack chain = new ItemStack(Material.CHAINMAIL_CHESTPLATE,1);
		ItemMeta chainname = chain.getItemMeta();
		chainname.setDisplayName(ChatColor.DARK_GRAY + "Chainmail Armor");
		ArrayList<String> lore2 = new ArrayList<String>();
		lore2.add(ChatColor.GRAY + "Right click to wear Chainmail armor!");
		chainname.setLore(lore2);
		chain.setItemMeta(chainname);
		ItemStack iron = new ItemStack(Material.IRON_CHESTPLATE,1);
		ItemMeta ironname = iron.getItemMeta();
		ironname.setDisplayName(ChatColor.GRAY + "Iron Armor");
		ArrayList<String> lore3 = new ArrayList<String>();
		lore3.add(ChatColor.GRAY + "Right click to wear Iron armor!");
		ironname.setLore(lore3);
		iron.setItemMeta(ironname);
		ItemStack diamond = new ItemStack(Material.DIAMOND_CHESTPLATE,1);
		ItemMeta diamondname = diamond.getItemMeta();
		diamondname.setDisplayName(ChatColor.AQUA + "Diamond Armor");
		ArrayList<String> lore4 = new ArrayList<String>();
		lore4.add(ChatColor.GRAY + "Right click to wear Diamond armor!");
		diamondname.setLore(lore4);
		diamond.setItemMeta(diamondname);
		ItemStack no = new ItemStack(Material.REDSTONE_LAMP_OFF,1);
		ItemMeta noname = no.getItemMeta();
		noname.setDisplayName(ChatColor.RED + "No Armor");
		ArrayList<String> lore5 = new ArrayList<String>();
		lore5.add(ChatColor.GRAY + "Right click to wear no armor!");
		noname.setLore(lore5);
		no.setItemMeta(noname);
		ItemStack leather = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		ItemMeta leathername = leather.getItemMeta();
		leathername.setDisplayName(ChatColor.WHITE + "Leather Armor");
		ArrayList<String> lore6 = new ArrayList<String>();
		lore6.add(ChatColor.GRAY + "Right click to wear Leather armor!");
		leathername.setLore(lore6);
		leather.setItemMeta(leathername);
		// Layout of the single row: No Armor at both ends (slots 0 and 8), slots 1 and 7 empty,
		// and the five armor tiers from leather to diamond in slots 2 to 6.
		inv.setItem(0, no);
		inv.setItem(2, leather);
		inv.setItem(3, gold);
		inv.setItem(4, chain);
		inv.setItem(5, iron);
		inv.setItem(6, diamond);
		inv.setItem(8, no);
		// Opening the new inventory replaces whatever the player had open, and inv keeps only the
		// last menu built by this plugin instance.
		p.openInventory(inv);
	}
}
