/*
 * Defines a short-lived particle that starts with a random upward value, loses a fixed step from
 * it each tick, slows by a constant factor, and removes itself in three cases: its counter runs
 * out, a 1% chance on each tick while field_70122_E is set, or it sits below the level worked out
 * for the liquid or solid block it is in.
 */
package net.welmevex.mod.effects;

import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBloodFX extends EntityFX {

	public EntityBloodFX(World world, double x, double y, double z) {

		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.field_70159_w *= 0.30000001192092896D;
		// Gives field_70181_x a random value from 0.1 up to, but not including, 0.3.
		this.field_70181_x = (float) Math.random() * 0.2F + 0.1F;
		this.field_70179_y *= 0.30000001192092896D;
		this.field_70552_h = 2F;
		this.field_70553_i = 0.10f;
		this.field_70551_j = 0.10f;
		this.func_70536_a(19 + this.field_70146_Z.nextInt(4));
		this.func_70105_a(0.1F, 0.1F);
		this.field_70545_g = 0.06F;
		// Lifetime counter: the random divisor runs from 0.2 to 1.0, so the result runs from
		// 20/1.0 = 20 to 20/0.2 = 100 ticks.
		this.field_70547_e = (int) (20.0D / (Math.random() * 0.8D + 0.2D));
	}

	/**
	 * Moves the particle each tick and removes it when it expires or sinks into a block
	 */
	public void func_70071_h_() {

		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70181_x -= this.field_70545_g;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;

		if (this.field_70547_e-- <= 0) {

			this.func_70106_y();
		}

		if (this.field_70122_E) {

			if (Math.random() < 0.01) { this.func_70106_y(); }
			this.field_70159_w *= 0.699999988079071D;
			this.field_70179_y *= 0.699999988079071D;
		}

		Material material = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)).func_149688_o();

		if (material.func_76224_d() || material.func_76220_a()) {

			// For a block whose floored Y is 64, the limit is 65 minus what
			// BlockLiquid.func_149801_b returns for that block's metadata, and the particle is
			// removed while below it.
			double surfaceY = MathHelper.func_76128_c(this.field_70163_u) + 1 - BlockLiquid.func_149801_b(this.field_70170_p.func_72805_g(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v)));

			if (this.field_70163_u < surfaceY) {

				this.func_70106_y();
			}
		}

	}
}
