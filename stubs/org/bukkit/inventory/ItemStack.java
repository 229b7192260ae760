// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BookMeta;

public class ItemStack {
	Material type;
	int amount;
	/**
	 * Any stack carries book meta, whereas in Bukkit the kind of meta follows the material.
	 */
	BookMeta meta = new BookMeta();
	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}
	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.meta);
	}
	public BookMeta getItemMeta() {
		return new BookMeta(meta);
	}
	public void setItemMeta(BookMeta meta) {
		this.meta = new BookMeta(meta);
	}
	public boolean equals(Object o) {
		return o instanceof ItemStack && toString().equals(o.toString());
	}
	public String toString() {
		return type + " x" + amount + " " + meta;
	}
}
