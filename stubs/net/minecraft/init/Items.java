// Stand-in for the host: the game's own items that the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;

public class Items {
	public static final Item field_151119_aD = new Item().func_77655_b("clay");
	public static final Item field_151055_y = new Item().func_77655_b("stick");
	public static final Item field_151131_as = new Item().func_77655_b("bucketWater");
	public static final Item field_151042_j = new Item().func_77655_b("ingotIron");
	public static final Item field_151100_aR = new ItemDye().func_77655_b("dyePowder");
}
