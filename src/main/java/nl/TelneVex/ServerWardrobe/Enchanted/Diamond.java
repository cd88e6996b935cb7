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

public class Diamond implements Listener
{
  
  @EventHandler
  public void diamond(InventoryClickEvent e)
  {

    
    // These stacks are rebuilt on every click, whether or not the clicked inventory is the diamond
    // menu.
    ItemStack d1 = new ItemStack(Material.DIAMOND_HELMET, 1);
    ItemMeta dn1 = d1.getItemMeta();
    dn1.setDisplayName("§b§lDiamond Helmet");
    d1.setItemMeta(dn1);
    
    ItemStack d2 = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
    ItemMeta dn2 = d2.getItemMeta();
    dn2.setDisplayName("§b§lDiamond ChestPlate");
    d2.setItemMeta(dn2);
    
    ItemStack d3 = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
    ItemMeta dn3 = d3.getItemMeta();
    dn3.setDisplayName("§b§lDiamond Leggings");
    d3.setItemMeta(dn3);
    
    ItemStack d4 = new ItemStack(Material.DIAMOND_BOOTS, 1);
    ItemMeta dn4 = d4.getItemMeta();
    dn4.setDisplayName("§b§lDiamond Boots");
    d4.setItemMeta(dn4);
    

    ItemStack ed1 = new ItemStack(Material.DIAMOND_HELMET, 1);
    ItemMeta edn1 = ed1.getItemMeta();
    edn1.setDisplayName("§b§lDiamond Helmet");
    ed1.setItemMeta(edn1);
    // The enchantment goes on after setItemMeta. Done earlier, the enchantment would be lost when
    // the stale meta copy was written back. Level 1 lies within the enchantment's normal range, so
    // the checked addEnchantment accepts it.
    ed1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ed2 = new ItemStack(Material.DIAMOND_CHESTPLATE, 1);
    ItemMeta edn2 = ed2.getItemMeta();
    edn2.setDisplayName("§b§lDiamond ChestPlate");
    ed2.setItemMeta(edn2);
    ed2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ed3 = new ItemStack(Material.DIAMOND_LEGGINGS, 1);
    ItemMeta edn3 = ed3.getItemMeta();
    edn3.setDisplayName("§b§lDiamond Leggings");
    ed3.setItemMeta(edn3);
    ed3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ed4 = new ItemStack(Material.DIAMOND_BOOTS, 1);
    ItemMeta edn4 = ed4.getItemMeta();
    edn4.setDisplayName("§b§lDiamond Boots");
    ed4.setItemMeta(edn4);
    ed4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    
    // getWhoClicked is cast to Player before the title is checked, so the cast happens for all
    // clicks.
    Player p = (Player) e.getWhoClicked();
    if (!e.getInventory().getName().equalsIgnoreCase("§6§lDiamond Armor")) return;
    // An empty slot yields null or AIR. Returning here avoids reading meta from nothing.
    if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;
    if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
    // The negative phrase is tested first. "Not Enchanted" contains "Enchanted", so checking the
    // else-if first would catch both menu options.
    if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Not Enchanted"))
    {
      // The click is cancelled only inside a branch, so named items matching neither phrase can
      // still be moved.
      e.setCancelled(true);
      p.getInventory().setHelmet(d1);
      p.getInventory().setChestplate(d2);
      p.getInventory().setLeggings(d3);
      p.getInventory().setBoots(d4);
      p.closeInventory();
      // The message is appended to whatever Main.prefix() returns.
      p.sendMessage(Main.prefix() + "Enjoy your Non Enchanted Diamond Armor!");
    }
    else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Enchanted"))
      {
      
      e.setCancelled(true);
      p.getInventory().setHelmet(ed1);
      p.getInventory().setChestplate(ed2);
      p.getInventory().setLeggings(ed3);
      p.getInventory().setBoots(ed4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Enchanted Diamond Armor!");
      
      }
    
    }
  
  }
