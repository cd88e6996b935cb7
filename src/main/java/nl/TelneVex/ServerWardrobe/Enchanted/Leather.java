/*
 * Handles clicks in the inventory titled "§6§lLeather Armor" by dressing the clicker in leather
 * armor. Each event creates both a plain four-piece leather set and an identically named set
 * enchanted with Protection I. The guards then require a matching title and a non-empty clicked
 * item with a display name. A name containing "Not Enchanted" gives the plain set, while any other
 * name with "Enchanted" gives the enchanted set, and other clicks go through uncancelled.
 */
package nl.TelneVex.ServerWardrobe.Enchanted;

import nl.TelneVex.ServerWardrobe.Main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Leather implements Listener
{
  
  @EventHandler
  public void leather(InventoryClickEvent e)
  {
    
    // These eight stacks are created on each inventory click, before any check limits the handler
    // to the leather menu.
    ItemStack l1 = new ItemStack(Material.LEATHER_HELMET, 1);
    ItemMeta ln1 = l1.getItemMeta();
    ln1.setDisplayName("§f§lLeather Helmet");
    l1.setItemMeta(ln1);
    
    ItemStack l2 = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
    ItemMeta ln2 = l2.getItemMeta();
    ln2.setDisplayName("§f§lLeather ChestPlate");
    l2.setItemMeta(ln2);
    
    ItemStack l3 = new ItemStack(Material.LEATHER_LEGGINGS, 1);
    ItemMeta ln3 = l3.getItemMeta();
    ln3.setDisplayName("§f§lLeather Leggings");
    l3.setItemMeta(ln3);
    
    ItemStack l4 = new ItemStack(Material.LEATHER_BOOTS, 1);
    ItemMeta ln4 = l4.getItemMeta();
    ln4.setDisplayName("§f§lLeather Boots");
    l4.setItemMeta(ln4);
    

    ItemStack el1 = new ItemStack(Material.LEATHER_HELMET, 1);
    ItemMeta eln1 = el1.getItemMeta();
    eln1.setDisplayName("§f§lLeather Helmet");
    el1.setItemMeta(eln1);
    // addEnchantment must follow setItemMeta. Otherwise the copy of the meta taken beforehand
    // would overwrite the enchanted state when written back.
    el1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack el2 = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
    ItemMeta eln2 = el2.getItemMeta();
    eln2.setDisplayName("§f§lLeather ChestPlate");
    el2.setItemMeta(eln2);
    el2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack el3 = new ItemStack(Material.LEATHER_LEGGINGS, 1);
    ItemMeta eln3 = el3.getItemMeta();
    eln3.setDisplayName("§f§lLeather Leggings");
    el3.setItemMeta(eln3);
    el3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack el4 = new ItemStack(Material.LEATHER_BOOTS, 1);
    ItemMeta eln4 = el4.getItemMeta();
    eln4.setDisplayName("§f§lLeather Boots");
    el4.setItemMeta(eln4);
    el4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    
    
    // The clicker is cast to Player before it is known whether this menu is involved.
    Player p = (Player) e.getWhoClicked();
    if (!e.getInventory().getName().equalsIgnoreCase("§6§lLeather Armor")) return;
    // Null or AIR means the click hit an empty slot, so there is no meta to inspect.
    if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;
    if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
    // This check has to come first because "Enchanted" is a substring of "Not Enchanted". In the
    // other order, both menu options would give the enchanted set.
    if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Not Enchanted"))
    {
      // Cancelling keeps the menu item from being taken. This happens only in the two branches, so
      // other named items are not protected.
      e.setCancelled(true);
      // The armor slots are overwritten directly, and any armor worn before is not saved or
      // returned.
      p.getInventory().setHelmet(l1);
      p.getInventory().setChestplate(l2);
      p.getInventory().setLeggings(l3);
      p.getInventory().setBoots(l4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Non Enchanted Leather Armor!");
    }
    else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Enchanted"))
      {
      
      e.setCancelled(true);
      p.getInventory().setHelmet(el1);
      p.getInventory().setChestplate(el2);
      p.getInventory().setLeggings(el3);
      p.getInventory().setBoots(el4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Enchanted Leather Armor!");
      
      }
    
    }

}
