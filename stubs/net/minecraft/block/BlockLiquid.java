// Stand-in for the host: a liquid block.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
	public BlockLiquid(Material material) {
		super(material);
	}

	/**
	 * The share of the block above the liquid: a ninth for a source (meta 0), one more ninth for each
	 * step it has flowed; falling liquid (meta 8 and up) counts as a source.
	 */
	public static float func_149801_b(int meta) {
		return ((meta >= 8 ? 0 : meta) + 1) / 9.0F;
	}
}
