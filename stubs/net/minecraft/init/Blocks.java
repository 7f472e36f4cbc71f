// Stand-in for the host: the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;

/**
 * Plain blocks here; all but air and water get the ground material, unlike the game.
 */
public class Blocks {
	public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
	public static final Block field_150354_m = new Block(Material.field_151578_c).func_149663_c("sand");
	public static final Block field_150348_b = new Block(Material.field_151578_c).func_149663_c("stone");
	public static final Block field_150347_e = new Block(Material.field_151578_c).func_149663_c("stonebrick");
	public static final Block field_150360_v = new Block(Material.field_151578_c).func_149663_c("sponge");
	public static final Block field_150379_bu = new Block(Material.field_151578_c).func_149663_c("redstoneLight");
	public static final Block field_150355_j = new BlockLiquid(Material.field_151586_h).func_149663_c("water");
}
