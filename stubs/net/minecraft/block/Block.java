// Stand-in for the host: a kind of block, with the plain behaviour each member's name says.
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	// Bounds: minX, minY, minZ, maxX, maxY, maxZ
	public double field_149759_B;
	public double field_149760_C;
	public double field_149754_D;
	public double field_149755_E;
	public double field_149756_F;
	public double field_149757_G;

	// host: what the setters stored
	public String name;
	public CreativeTabs creativeTab;
	public float hardness;
	public float resistance;
	public String textureName;
	public float lightLevel;
	public boolean tickRandomly;
	public final String[] harvestTool = new String[16];
	public final int[] harvestLevel = new int[16];

	private final Material material;

	public Block(Material material) {
		this.material = material;
		func_149676_a(0F, 0F, 0F, 1F, 1F, 1F);
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX;
		field_149760_C = minY;
		field_149754_D = minZ;
		field_149755_E = maxX;
		field_149756_F = maxY;
		field_149757_G = maxZ;
	}

	public Block func_149663_c(String name) {
		this.name = name;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public Block func_149711_c(float hardness) {
		this.hardness = hardness;
		return this;
	}

	public Block func_149752_b(float resistance) {
		this.resistance = resistance;
		return this;
	}

	public Block func_149658_d(String textureName) {
		this.textureName = textureName;
		return this;
	}

	public Block func_149715_a(float lightLevel) {
		this.lightLevel = lightLevel;
		return this;
	}

	public Block func_149675_a(boolean tickRandomly) {
		this.tickRandomly = tickRandomly;
		return this;
	}

	public String func_149739_a() {
		return "tile." + name;
	}

	public Material func_149688_o() {
		return material;
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
	}

	public void func_149726_b(World world, int x, int y, int z) {
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand) {
	}

	/**
	 * Runs when the block is replaced; removes the position's tile entity.
	 */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
		if (hasTileEntity(meta)) {
			world.func_147475_p(x, y, z);
		}
	}

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int face, float hitX, float hitY, float hitZ) {
		return false;
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
	}

	/**
	 * Adds the collision box when it meets the mask.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
		AxisAlignedBB box = func_149668_a(world, x, y, z);
		if (box != null && mask.func_72326_a(box)) {
			list.add(box);
		}
	}

	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
		// Unlike Minecraft, which hides a face that lies on the block's edge against an opaque
		// neighbour, this stub renders every side of every block.
		return true;
	}

	public boolean func_149686_d() {
		return true;
	}

	public boolean func_149662_c() {
		return true;
	}

	public int func_149645_b() {
		return 0;
	}

	public int func_149701_w() {
		return 0;
	}

	public int func_149738_a(World world) {
		return 10;
	}

	public void func_149683_g() {
	}

	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
	}

	public Item func_149650_a(int meta, Random random, int fortune) {
		return Item.func_150898_a(this);
	}

	public int func_149643_k(World world, int x, int y, int z) {
		return 0;
	}

	/**
	 * An icon of the whole block texture.
	 */
	public IIcon func_149691_a(int side, int meta) {
		// Minecraft returns the icon the block registered for its texture; this stub instead
		// builds a new icon on each call, with u and v running from 0 to 1.
		return new IIcon() {
			public float func_94209_e() {
				return 0F;
			}

			public float func_94212_f() {
				return 1F;
			}

			public float func_94206_g() {
				return 0F;
			}

			public float func_94210_h() {
				return 1F;
			}
		};
	}

	/**
	 * Drops the block's item as an item entity at the position.
	 */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
		// Minecraft also counts the mining statistic, adds hunger exhaustion and drops through its
		// drop-count, silk-touch and random-offset logic; this stub drops exactly one item at the
		// centre of the block.
		Item item = func_149650_a(meta, world.field_73012_v, 0);
		if (item != null) {
			world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, new ItemStack(item)));
		}
	}

	// Forge

	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return func_149662_c();
	}

	public boolean canRenderInPass(int pass) {
		return pass == func_149701_w();
	}

	public void setHarvestLevel(String toolClass, int level, int meta) {
		harvestTool[meta] = toolClass;
		harvestLevel[meta] = level;
	}

	public boolean hasTileEntity(int meta) {
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, int meta) {
		return hasTileEntity(meta) ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
	}
}
