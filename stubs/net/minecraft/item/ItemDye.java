// Stand-in for the host: dye, whose damage is its colour.
package net.minecraft.item;

public class ItemDye extends Item {
	public ItemDye() {
		func_77627_a(true);
	}
}
