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

public class Chainmail implements Listener
{
  
  @EventHandler
  public void chainmail(InventoryClickEvent e)
  {

    
    // Both sets are built on every click in any inventory, before the title check below, so each
    // event creates eight stacks even when it is then ignored.
    ItemStack c1 = new ItemStack(Material.CHAINMAIL_HELMET, 1);
    ItemMeta cn1 = c1.getItemMeta();
    cn1.setDisplayName("§8§lChainmail Helmet");
    c1.setItemMeta(cn1);
    
    ItemStack c2 = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
    ItemMeta cn2 = c2.getItemMeta();
    cn2.setDisplayName("§8§lChainmail ChestPlate");
    c2.setItemMeta(cn2);
    
    ItemStack c3 = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
    ItemMeta cn3 = c3.getItemMeta();
    cn3.setDisplayName("§8§lChainmail Leggings");
    c3.setItemMeta(cn3);
    
    ItemStack c4 = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
    ItemMeta cn4 = c4.getItemMeta();
    cn4.setDisplayName("§8§lChainmail Boots");
    c4.setItemMeta(cn4);
    

    ItemStack ec1 = new ItemStack(Material.CHAINMAIL_HELMET, 1);
    ItemMeta ecn1 = ec1.getItemMeta();
    ecn1.setDisplayName("§8§lChainmail Helmet");
    ec1.setItemMeta(ecn1);
    // The enchantment is added after setItemMeta because getItemMeta returns a copy, and a later
    // setItemMeta with that unenchanted copy would erase it. These pieces share the plain set's
    // display names, so only the enchantment tells the two sets apart.
    ec1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ec2 = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
    ItemMeta ecn2 = ec2.getItemMeta();
    ecn2.setDisplayName("§8§lChainmail ChestPlate");
    ec2.setItemMeta(ecn2);
    ec2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ec3 = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
    ItemMeta ecn3 = ec3.getItemMeta();
    ecn3.setDisplayName("§8§lChainmail Leggings");
    ec3.setItemMeta(ecn3);
    ec3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ec4 = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
    ItemMeta ecn4 = ec4.getItemMeta();
    ecn4.setDisplayName("§8§lChainmail Boots");
    ec4.setItemMeta(ecn4);
    ec4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    
    
    // The cast runs before any guard, on every click in every inventory.
    Player p = (Player) e.getWhoClicked();
    // The title match ignores letter case, but the color codes must match exactly.
    if (!e.getInventory().getName().equalsIgnoreCase("§6§lChainmail Armor")) return;
    if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;
    // A clicked item without a custom name falls through here and the click is not cancelled.
    if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
    // This test must come before the plain "Enchanted" test, because a name containing "Not
    // Enchanted" also contains "Enchanted". Swapping the order would hand out the enchanted set
    // for both options.
    if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Not Enchanted"))
    {
      
      // Cancelling keeps the menu item in the menu. A named item that matches neither branch
      // leaves the click uncancelled.
      e.setCancelled(true);
      // Each setter overwrites whatever the player wore in that slot, and this code does not keep
      // the replaced pieces anywhere.
      p.getInventory().setHelmet(c1);
      p.getInventory().setChestplate(c2);
      p.getInventory().setLeggings(c3);
      p.getInventory().setBoots(c4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Non Enchanted Chainmail Armor!");
      
    }
    else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Enchanted"))
      {
      
      e.setCancelled(true);
      p.getInventory().setHelmet(ec1);
      p.getInventory().setChestplate(ec2);
      p.getInventory().setLeggings(ec3);
      p.getInventory().setBoots(ec4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Enchanted Chainmail Armor!");
      
      }
    
    }
  
  }
