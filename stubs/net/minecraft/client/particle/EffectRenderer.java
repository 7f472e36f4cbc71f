// Stand-in for the host: the client's particles.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
	public final List<EntityFX> particles = new ArrayList<EntityFX>();

	public void func_78873_a(EntityFX effect) {
		particles.add(effect);
	}

	/**
	 * host: one tick: each particle updates, and the dead ones go
	 */
	public void tick() {
		for (EntityFX effect : new ArrayList<EntityFX>(particles)) {
			effect.func_70071_h_();
			if (effect.field_70128_L) {
				particles.remove(effect);
			}
		}
	}
}
