package net.welmevex.mod.effects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;

public class ParticleEffects {

	/**
	 * Spawns the named particle in the client's world at x, y, z and hands it to the effect
	 * renderer. Blood sets its own motion, so the velocity is not used for it; other names spawn
	 * nothing.
	 */
	public static void spawnParticle(String name, double x, double y, double z, double velX, double velY, double velZ) {
		final Minecraft mc = Minecraft.func_71410_x();
		EntityFX effect = null;
		if(name.equals("blood")) {
			effect = new EntityBloodFX(mc.field_71441_e, x, y, z);
		}
		if(effect != null) {
			mc.field_71452_i.func_78873_a(effect);
		}
	}
}
