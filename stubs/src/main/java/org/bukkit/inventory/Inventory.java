// Stand-in for the Bukkit server API, not the real one.
package org.bukkit.inventory;

/** A named row of slots, such as a menu. */
public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(int size, String name) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(name + " (" + items.length + " slots)");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append("\n  ").append(i).append(": ").append(items[i]);
			}
		}
		return s.toString();
	}
}
