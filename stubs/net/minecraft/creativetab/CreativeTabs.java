// Stand-in for the host: a tab of the creative inventory.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
	// host: the tab's label, "itemGroup." + label in the lang file
	public final String label;

	public CreativeTabs(String label) {
		this.label = label;
	}

	/**
	 * The item whose icon the tab shows.
	 */
	public abstract Item func_78016_d();
}
