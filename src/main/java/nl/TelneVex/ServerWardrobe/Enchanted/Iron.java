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

public class Iron implements Listener
{
  
  @EventHandler
  public void iron(InventoryClickEvent e)
  {

    
    // Every click event builds these stacks before the handler knows whether the iron menu is
    // involved.
    ItemStack i1 = new ItemStack(Material.IRON_HELMET, 1);
    ItemMeta in1 = i1.getItemMeta();
    in1.setDisplayName("§7§lIron Helmet");
    i1.setItemMeta(in1);
    
    ItemStack i2 = new ItemStack(Material.IRON_CHESTPLATE, 1);
    ItemMeta in2 = i2.getItemMeta();
    in2.setDisplayName("§7§lIron ChestPlate");
    i2.setItemMeta(in2);
    
    ItemStack i3 = new ItemStack(Material.IRON_LEGGINGS, 1);
    ItemMeta in3 = i3.getItemMeta();
    in3.setDisplayName("§7§lIron Leggings");
    i3.setItemMeta(in3);
    
    ItemStack i4 = new ItemStack(Material.IRON_BOOTS, 1);
    ItemMeta in4 = i4.getItemMeta();
    in4.setDisplayName("§7§lIron Boots");
    i4.setItemMeta(in4);
    

    ItemStack ei1 = new ItemStack(Material.IRON_HELMET, 1);
    ItemMeta ein1 = ei1.getItemMeta();
    ein1.setDisplayName("§7§lIron Helmet");
    ei1.setItemMeta(ein1);
    // The enchantment is applied after the meta is written, since writing the earlier meta copy
    // afterwards would strip it. Only the enchantment distinguishes this set from the plain one.
    ei1.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ei2 = new ItemStack(Material.IRON_CHESTPLATE, 1);
    ItemMeta ein2 = ei2.getItemMeta();
    ein2.setDisplayName("§7§lIron ChestPlate");
    ei2.setItemMeta(ein2);
    ei2.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ei3 = new ItemStack(Material.IRON_LEGGINGS, 1);
    ItemMeta ein3 = ei3.getItemMeta();
    ein3.setDisplayName("§7§lIron Leggings");
    ei3.setItemMeta(ein3);
    ei3.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
      
    ItemStack ei4 = new ItemStack(Material.IRON_BOOTS, 1);
    ItemMeta ein4 = ei4.getItemMeta();
    ein4.setDisplayName("§7§lIron Boots");
    ei4.setItemMeta(ein4);
    ei4.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
    
    
    // getWhoClicked is cast without a type check, before any of the guards run.
    Player p = (Player) e.getWhoClicked();
    // The handler exits for any inventory whose title differs, apart from letter case, from this
    // colored string.
    if (!e.getInventory().getName().equalsIgnoreCase("§6§lIron Armor")) return;
    if (e.getCurrentItem() == null || e.getCurrentItem().getType().equals(Material.AIR)) return;
    // An item with no custom name has no text to route on, so the method returns and the click
    // proceeds normally.
    if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
    // "Not Enchanted" is tested before "Enchanted" because the first phrase contains the second.
    // With the tests reversed, the plain option would also give enchanted armor.
    if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Not Enchanted"))
    {
      // The click is cancelled only in the two branches. A named item matching neither phrase is
      // still movable.
      e.setCancelled(true);
      p.getInventory().setHelmet(i1);
      p.getInventory().setChestplate(i2);
      p.getInventory().setLeggings(i3);
      p.getInventory().setBoots(i4);
      p.closeInventory();
      // Main.prefix() supplies the leading text of the chat message.
      p.sendMessage(Main.prefix() + "Enjoy your Non Enchanted Iron Armor!");
    }
    else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("Enchanted"))
      {
      
      e.setCancelled(true);
      p.getInventory().setHelmet(ei1);
      p.getInventory().setChestplate(ei2);
      p.getInventory().setLeggings(ei3);
      p.getInventory().setBoots(ei4);
      p.closeInventory();
      p.sendMessage(Main.prefix() + "Enjoy your Enchanted Iron Armor!");
      
      }
    
    }
  
  }
