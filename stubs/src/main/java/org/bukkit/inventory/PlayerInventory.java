// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.inventory;

import org.bukkit.Material;

/** The armor a player wears: helmet, chestplate, leggings and boots. */
public class PlayerInventory {
	private final ItemStack[] armor = new ItemStack[4];

	public void setHelmet(ItemStack item) {
		wear(0, item);
	}

	public void setChestplate(ItemStack item) {
		wear(1, item);
	}

	public void setLeggings(ItemStack item) {
		wear(2, item);
	}

	public void setBoots(ItemStack item) {
		wear(3, item);
	}

	/** Helmet, chestplate, leggings and boots; null where a slot is empty. */
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	private void wear(int slot, ItemStack item) {
		// An AIR stack leaves the slot empty.
		armor[slot] = item == null || item.getType() == Material.AIR ? null : item;
	}
}
