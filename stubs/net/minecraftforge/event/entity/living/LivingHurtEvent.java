// Stand-in for the host: posted on the Forge bus when a living entity is hurt.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.EntityLivingBase;

public class LivingHurtEvent extends Event {
	public final EntityLivingBase entityLiving;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, float ammount) {
		entityLiving = entity;
		this.ammount = ammount;
	}
}
