package net.welmevex.mod.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Placed by BlockLamp through Main.invi using the metadata constants below; each meta selects one
 * box in func_149668_a.
 */
public class BlockInvi extends Block {

	/**
	 * Each value is a case label in func_149668_a; any other meta falls through to the default
	 * box.
	 */
	public static final int POLE_BOTTOM_META = 0;
	public static final int POLE_CONNECTOR_META = 1;
	/**
	 * Arms 1 and 2 run along x and share this meta; arms 3 and 4 run along z and share
	 * POLE_TOP_3_4_META.
	 */
	public static final int POLE_TOP_1_2_META = 2;
	public static final int LIGHT_1_META = 3;
	public static final int LIGHT_2_META = 4;
	public static final int POLE_TOP_3_4_META = 5;
	public static final int LIGHT_3_META = 6;
	public static final int LIGHT_4_META = 7;

	public BlockInvi() {
		super(Material.field_151575_d);
		this.func_149676_a(0F, 0F, 0F, 0F, 0F, 0F);
		this.func_149675_a(true);
	}

	/**
	 * Server side only: seven calls at this position, each passing the block found here or at one
	 * of the six adjacent positions.
	 */
	public void func_149695_a(World world, int x, int y, int z, Block b) {
		if(!world.field_72995_K) {
			world.func_147464_a(x, y, z, world.func_147439_a(x, y, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x + 1, y, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x - 1, y, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y + 1, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y - 1, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y, z + 1), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y, z - 1), this.func_149738_a(world));
		}
	}

	public void func_149726_b(World world, int x, int y, int z) {
		if(!world.field_72995_K) {
			world.func_147464_a(x, y, z, world.func_147439_a(x, y, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x + 1, y, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x - 1, y, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y + 1, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y - 1, z), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y, z + 1), this.func_149738_a(world));
			world.func_147464_a(x, y, z, world.func_147439_a(x, y, z - 1), this.func_149738_a(world));
		}
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		world.func_147471_g(x, y, z);
	}

	// Collision box depends on which part of the lamp pole this block stands in for
	public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
		int meta = w.func_72805_g(x, y, z);
		switch(meta) {
		// The long decimals are float values widened to double: 0.4000000059604645 is 0.4F. The
		// pole bottom and connector are a 0.2-wide post from 0.4 to 0.6 on x and z, full height
		// for the bottom and cut at 0.35 for the connector.
		case POLE_BOTTOM_META: return AxisAlignedBB.func_72330_a(x + 0.4000000059604645, y + 0.0, z + 0.4000000059604645, x + 0.6000000238418579, y + 1.0F, z + 0.6000000238418579);
		case POLE_CONNECTOR_META: return AxisAlignedBB.func_72330_a(x + 0.4000000059604645, y + 0.0, z + 0.4000000059604645, x + 0.6000000238418579, y + 0.35F, z + 0.6000000238418579);
		// The pole tops are bars between heights 0.25 and 0.3 that span the full cell on x (arms 1
		// and 2) or on z (arms 3 and 4).
		case POLE_TOP_1_2_META: return AxisAlignedBB.func_72330_a(x + 0.0, y + 0.25, z + 0.4000000059604645, x + 1.0, y + 0.3F, z + 0.6000000238418579);
		// Each light box reaches the edge facing the pole and stops 0.15 short of the far edge;
		// for example, light 1 sits at x - 2 and spans 0.15 to 1.0.
		case LIGHT_1_META: return AxisAlignedBB.func_72330_a(x + 0.15000000596046448, y + 0.20000000298023224, z + 0.30000001192092896, x + 1.0, y + 0.35F, z + 0.699999988079071);
		case LIGHT_2_META: return AxisAlignedBB.func_72330_a(x + 0.0, y + 0.20000000298023224, z + 0.30000001192092896, x + 0.8500000238418579, y + 0.35F, z + 0.699999988079071);
		case POLE_TOP_3_4_META: return AxisAlignedBB.func_72330_a(x + 0.4000000059604645, y + 0.25, z + 0.0, x + 0.6000000238418579, y + 0.3F, z + 1.0);
		case LIGHT_3_META: return AxisAlignedBB.func_72330_a(x + 0.30000001192092896, y + 0.20000000298023224, z + 0.0, x + 0.699999988079071, y + 0.35F, z + 0.8500000238418579);
		case LIGHT_4_META: return AxisAlignedBB.func_72330_a(x + 0.30000001192092896, y + 0.20000000298023224, z + 0.15000000596046448, x + 0.699999988079071, y + 0.35F, z + 1.0);
		// Meta 8 to 15 gets a box built from the block's own bound fields.
		default: return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
		}
	}

	@Override
	public boolean func_149646_a(IBlockAccess b, int x, int y, int z, int face) {
		return false;
	}

	public boolean func_149686_d() {
		return false;
	}

	public boolean func_149662_c() {
		return false;
	}

	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return false;
	}

}
