// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;

public class PlayerInventory extends ArrayList<ItemStack> {
	/**
	 * Appends each stack, whereas Bukkit merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			add(stack);
			System.out.println("received " + stack);
		}
	}
}
