// Stand-in for the host: a particle.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Ticks only move it; unlike the game's particles, it never ages or falls.
 */
public class EntityFX extends Entity {
	public float field_70552_h = 1F;
	public float field_70553_i = 1F;
	public float field_70551_j = 1F;
	public float field_70545_g;
	public int field_70547_e;
	public int textureIndex;

	/**
	 * Keeps the given motion.
	 */
	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		moveTo(x, y, z);
		field_70159_w = motionX;
		field_70181_x = motionY;
		field_70179_y = motionZ;
	}

	public void func_70536_a(int index) {
		textureIndex = index;
	}
}
