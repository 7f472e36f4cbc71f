// Stand-in for the host: a thing in the world with a position and a motion.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70130_N;
	public float field_70131_O;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public Random field_70146_Z = new Random();
	private boolean sneaking;

	public Entity(World world) {
		field_70170_p = world;
	}

	/**
	 * host: places the entity, where it was last tick too
	 */
	public void moveTo(double x, double y, double z) {
		field_70169_q = field_70165_t = x;
		field_70167_r = field_70163_u = y;
		field_70166_s = field_70161_v = z;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void func_70095_a(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Moves by the motion, then lets the block the entity stands in act on it.
	 */
	public void func_70091_d(double dx, double dy, double dz) {
		field_70165_t += dx;
		field_70163_u += dy;
		field_70161_v += dz;
		int x = MathHelper.func_76128_c(field_70165_t);
		int y = MathHelper.func_76128_c(field_70163_u);
		int z = MathHelper.func_76128_c(field_70161_v);
		field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
	}

	/**
	 * One tick: remembers the position, then moves by the motion.
	 */
	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}

	public EntityItem func_145778_a(Item item, int count, float offsetY) {
		return func_70099_a(new ItemStack(item, count, 0), offsetY);
	}
}
