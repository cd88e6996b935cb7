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

public class Gold implements Listener
{
  
  @EventHandler
  public void gold(InventoryClickEvent e)
  {

    
    // Construction happens before any filtering, so every click anywhere creates these eight
    // stacks.
    ItemStack g1 = new ItemStack(Material.GOLD_HELMET, 1);
    ItemMeta gn1 = g1.getItemMeta();
    gn1.setDisplayName("§e§lGold Helmet");
    g1.setItemMeta(gn1);
    
    ItemStack g2 = new ItemStack(Material.GOLD_CHESTPLATE, 1);
    ItemMeta gn2 = g2.getItemMeta();
    gn2.setDisplayName("§e§lGold ChestPlate");
    g2.setItemMeta(gn2);
    
    ItemStack g3 = new ItemStack(Material.GOLD_LEGGINGS, 1);
    ItemMeta gn3 = g3.getItemMeta();
    gn3.setDisplayName("§e§lGold Leggings");
    g3.setItemMeta(gn3);
    
    ItemStack g4 = new ItemStack(Material.GOLD_BOOTS, 1);
    ItemMeta gn4 = g4.getItemMeta();
    gn4.setDisplayName("§e§lGold Boots");
    g4.setItemMeta(gn4);
    

    ItemStack eg1 = new ItemStack(Material.GOLD_HELMET, 1);
    ItemMeta egn1 = eg1.getItemMeta();
    egn1.setDisplayName("§e§lGold Helmet");
    eg1.setItemMeta(egn1);
    // addEnchantment follows setItemMeta. The meta obtained earlier is a copy without the
    // enchantment, and setting it afterwards would drop the enchantment.
    eg1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack eg2 = new ItemStack(Material.GOLD_CHESTPLATE, 1);
    ItemMeta egn2 = eg2.getItemMeta();
    egn2.setDisplayName("§e§lGold ChestPlate");
    eg2.setItemMeta(egn2);
    eg2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack eg3 = new ItemStack(Material.GOLD_LEGGINGS, 1);
    ItemMeta egn3 = eg3.getItemMeta();
    egn3.setDisplayName("§e§lGold Leggings");
    eg3.setItemMeta(egn3);
    eg3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack eg4 = new ItemStack(Material.GOLD_BOOTS, 1);
    ItemMeta egn4 = eg4.getItemMeta();
    egn4.setDisplayName("§e§lGold Boots");
    eg4.setItemMeta(egn4);
    eg4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    
    
    // The cast to Player precedes the menu check and applies to every click event.
    Player p = (Player) e.getWhoClicked();
    // Case-insensitive comparison against the exact colored title decides whether this handler
    // acts at all.
    if (!e.getInventory().getName().equalsIgnoreCase("§6§lGolden Armor")) return;
    if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;
    // Items without a custom name, such as vanilla items placed in the menu, end handling here
    // without being cancelled.
    if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
    // Order matters here: "Not Enchanted" includes the word "Enchanted", so this test has to run
    // first for the plain option to be reachable.
    if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Not Enchanted"))
    {
      // Cancelling stops the clicked menu item from being picked up before the armor is set and
      // the menu is closed.
      e.setCancelled(true);
      // The four setters replace the current helmet, chestplate, leggings and boots outright.
      // Nothing previously worn is returned.
      p.getInventory().setHelmet(g1);
      p.getInventory().setChestplate(g2);
      p.getInventory().setLeggings(g3);
      p.getInventory().setBoots(g4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Non Enchanted Golden Armor!");
    }
    else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Enchanted"))
      {
      
      e.setCancelled(true);
      p.getInventory().setHelmet(eg1);
      p.getInventory().setChestplate(eg2);
      p.getInventory().setLeggings(eg3);
      p.getInventory().setBoots(eg4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Enchanted Golden Armor!");
      
      }
    
    }
  
  }
