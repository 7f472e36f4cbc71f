// Stand-in for the host: a player's inventory; slots 0 to 8 are the hotbar.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] field_70462_a = new ItemStack[36];
	public int field_70461_c;

	public ItemStack func_70448_g() {
		return field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a[slot] = stack;
	}

	/**
	 * True when a stack of the same item and damage is anywhere in the inventory.
	 */
	public boolean func_70431_c(ItemStack wanted) {
		for (ItemStack stack : field_70462_a) {
			if (stack != null && stack.field_77994_a > 0 && stack.func_77973_b() == wanted.func_77973_b() && stack.func_77960_j() == wanted.func_77960_j()) {
				return true;
			}
		}
		return false;
	}
}
