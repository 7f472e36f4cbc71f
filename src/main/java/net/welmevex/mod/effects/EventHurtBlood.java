package net.welmevex.mod.effects;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraftforge.event.entity.living.LivingHurtEvent;

/*
 * This really just does the animation for displaying
 * blood when you hurt it
 */
public class EventHurtBlood {

	Random rand = new Random();
	
	
	@SubscribeEvent
	public void livingHurtEvent(LivingHurtEvent e){

		// Spawns ceil(ammount * 10) particles: 2.5 damage gives 25, 0.05 gives 1, and zero or
		// negative gives none.
		for (int i = 0; i < (e.ammount * 10.0F); i++) {
			
		// Particles appear above the entity's position, offset upward by field_70131_O.
		ParticleEffects.spawnParticle("blood", e.entityLiving.field_70165_t, e.entityLiving.field_70163_u + e.entityLiving.field_70131_O, e.entityLiving.field_70161_v, 0, 0, 0);
		}
		
	}
}
