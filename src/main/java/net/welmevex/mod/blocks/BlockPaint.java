/*
 * Makes a paint block that sits on a road block and fits itself to the surface below. On
 * placement, and on every scheduled tick after that, it reads four values of the block below
 * through Main.getABCD. If all four are equal it becomes meta 0 with a TEPaint; otherwise it
 * becomes meta 10 with a TEPaintSlope given those values and the road's meta. Its collision box
 * and its placed bounds both reach down into the block below, sized by that block's meta.
 */
package net.welmevex.mod.blocks;

import java.util.Random;

import net.welmevex.mod.Main;
import net.welmevex.mod.tileentity.TEPaint;
import net.welmevex.mod.tileentity.TEPaintSlope;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPaint extends BlockContainer {

	/**
	 * Holds the last pass handed to canRenderInPass; it is static, so every paint block shares it.
	 */
	public static int renderpass;

	/**
	 * These fields sit on the block object, so every paint block of this type shares them. Each
	 * tile entity is initialized from whatever they hold at that moment.
	 */
	public int facing = 0;
	public int colour = 0;
	public int id = 0;

	public BlockPaint() {
		super(Material.field_151577_b);
		this.func_149676_a(0F, 0F, 0F, 1F, 0F, 1F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		// Meta 10 is the sloped form set in func_149726_b; any other meta gets flat paint.
		if(meta == 10) {
			return new TEPaintSlope();
		}
		return new TEPaint();
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		if(!world.field_72995_K) {
			int paintFacing = 0;
			// facing 0 to 3 maps to sides 2, 5, 3 and 4; any other value leaves 0.
			if(this.facing == 0) {
				paintFacing = 2;
			}
			if(this.facing == 1) {
				paintFacing = 5;
			}
			if(this.facing == 2) {
				paintFacing = 3;
			}
			if(this.facing == 3) {
				paintFacing = 4;
			}
			int yOffset = -1;
			double sideA = Main.getABCD(world, x, y + yOffset, z, Main.SIDE_A_ID);
			double sideB = Main.getABCD(world, x, y + yOffset, z, Main.SIDE_B_ID);
			double sideC = Main.getABCD(world, x, y + yOffset, z, Main.SIDE_C_ID);
			double sideD = Main.getABCD(world, x, y + yOffset, z, Main.SIDE_D_ID);
			// Flat surface below gets plain paint, otherwise a sloped variant (meta 10)
			if(sideA == sideB && sideB == sideC && sideA == sideC && sideB == sideD && sideA == sideD && sideC == sideD) {
				// The meta must be written before createTileEntity, because it picks TEPaint or
				// TEPaintSlope from the meta; the cast below depends on that order.
				world.func_72921_c(x, y, z, 0, 0);
				world.func_147455_a(x, y, z, this.createTileEntity(world, world.func_72805_g(x, y, z)));
				TEPaint paint = (TEPaint)world.func_147438_o(x, y, z);
				if(paint != null && !world.field_72995_K) {
					paint.initialize(this.id, paintFacing, this.colour);
				}
			}
			else {
				world.func_72921_c(x, y, z, 0xA, 0);
				world.func_147455_a(x, y, z, this.createTileEntity(world, world.func_72805_g(x, y, z)));
				// The road's own meta goes to the slope along with the four side values.
				int roadMeta = world.func_72805_g(x, y - 1, z);
				TEPaintSlope paint = (TEPaintSlope)world.func_147438_o(x, y, z);
				if(paint != null && !world.field_72995_K) {
					paint.initialize(this.id, paintFacing, this.colour, sideA, sideB, sideC, sideD, roadMeta);
				}
			}
		}
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		// Reschedules itself and reruns the placement logic, so the paint keeps rebuilding its
		// tile entity from the surface below.
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		this.func_149726_b(world, x, y, z);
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

	public boolean canRenderInPass(int pass) {
		// Accepts every pass and records which one is running.
		renderpass = pass;
		return true;
	}

	public int func_149701_w() {
		return 1;
	}

	public int func_149645_b() {
		return -1;
	}

	public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
		// The box is shifted down one block: from y - 1 up to y - 1 + field_149756_F, the road's top.
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + 0.0F - 1.0, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F - 1.0, z + this.field_149757_G);
	}

	public void func_149683_g() {
		setBlockBoundsForPaintDepth(0);
	}

	public void func_149719_a(IBlockAccess w, int x, int y, int z) {
		// The depth comes from the meta of the block below, as in the collision box.
		setBlockBoundsForPaintDepth(w.func_72805_g(x, y - 1, z));
	}

	protected void setBlockBoundsForPaintDepth(int metadata) {
		// Uses the low three bits of the block below: meta 0 gives height 2/16 = 0.125, and meta 7
		// gives 16/16 = 1.0. The bounds run from the road's top, height - 1, up to height.
		final int level = metadata & 7;
		final float height = 2 * (1 + level) / 16.0F;
		this.func_149676_a(0.0F, height - 1.0F, 0.0F, 1.0F, height, 1.0F);
	}

	/**
	 * Returning null means breaking the paint drops no item.
	 */
	public Item func_149650_a(int metadata, Random random, int fortune) {
		return null;
	}

}
