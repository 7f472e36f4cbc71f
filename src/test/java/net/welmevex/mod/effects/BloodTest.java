/*
 * Loads the mod as a client, posts hurt events for one living entity and inspects the client
 * effect renderer's particle list. The tests check how many blood particles a given damage spawns
 * and where. They also check how a particle moves and when its age removes it, and that a liquid
 * or solid block removes it at once. The list and the renderer are shared by all tests, so each
 * test starts from a cleared list and a new entity.
 */
package net.welmevex.mod.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.List;

import net.welmevex.mod.Main;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Blood particles when a living entity is hurt.
 */
public class BloodTest {
	private static Minecraft mc;
	private List<EntityFX> particles;
	private EntityLivingBase hurt;

	@BeforeClass
	public static void start() throws Exception {
		Loader.load(Main.class, Side.CLIENT);
		mc = Minecraft.func_71410_x();
	}

	@Before
	public void entity() {
		particles = mc.field_71452_i.particles;
		// The particle list persists between tests, so it is emptied before each one.
		particles.clear();
		hurt = new EntityLivingBase(mc.field_71441_e);
		hurt.moveTo(5.5, 70, 5.5);
		// The entity is 1.8 high, and the spawn height below depends on that.
		hurt.func_70105_a(0.6F, 1.8F);
	}

	@Test
	public void hurtSpawnsTenBloodParticlesAPointAboveTheEntity() {
		// Damage 2.5 gives 25 particles, ten per point. Each one starts at the entity's x and at
		// its y plus its height: 70 + 1.8 = 71.8.
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hurt, 2.5F));
		assertEquals(25, particles.size());
		for (EntityFX particle : particles) {
			assertTrue(particle instanceof EntityBloodFX);
			assertEquals(5.5, particle.field_70165_t, 0);
			assertEquals(71.8, particle.field_70163_u, 1e-6);
		}
	}

	@Test
	public void partsOfAPointRoundUpAndNoDamageGivesNone() {
		// Zero damage spawns nothing, while 0.05 damage is half a particle, rounded up to one.
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hurt, 0F));
		assertEquals(0, particles.size());
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hurt, 0.05F));
		assertEquals(1, particles.size());
	}

	@Test
	public void particleFallsSlowsAndDiesWhenItsAgeRunsOut() {
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hurt, 0.1F));
		EntityFX blood = particles.get(0);
		double rise = blood.field_70181_x;
		// Set to 10, this field bounds the particle's life: after ten ticks it is still listed,
		// and the eleventh tick removes it.
		blood.field_70547_e = 10;
		mc.field_71452_i.tick();
		// One tick takes 0.06 from the vertical motion and then scales it by 0.98.
		assertEquals((rise - 0.06F) * 0.98F, blood.field_70181_x, 1e-6);
		for (int i = 0; i < 9; i++) {
			mc.field_71452_i.tick();
		}
		assertTrue(blood.field_70163_u < 71.8);
		assertFalse(particles.isEmpty());
		mc.field_71452_i.tick();
		assertTrue(particles.isEmpty());
	}

	@Test
	public void particleDiesBelowTheSurfaceOfALiquidOrInsideASolid() {
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(hurt, 0.2F));
		EntityFX inWater = particles.get(0);
		EntityFX inStone = particles.get(1);
		inWater.moveTo(5.5, 60.5, 5.5);
		inStone.moveTo(7.5, 60.5, 7.5);
		// One particle now sits in a water cell and the other in a stone cell, so the next tick
		// must remove both.
		mc.field_71441_e.func_147449_b(5, 60, 5, Blocks.field_150355_j);
		mc.field_71441_e.func_147449_b(7, 60, 7, Blocks.field_150348_b);
		mc.field_71452_i.tick();
		assertTrue(particles.isEmpty());
	}
}
