package net.welmevex.mod.blocks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import net.welmevex.mod.Main;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Road height, road shape and slope movement.
 */
public class RoadTest {
	private World world;
	private EntityPlayer player;

	@BeforeClass
	public static void start() throws Exception {
		Loader.load(Main.class, Side.CLIENT);
	}

	@Before
	public void newWorld() {
		world = new World();
		player = new EntityPlayerMP(world);
	}

	private void road(int x, int y, int z, int meta) {
		world.func_147465_d(x, y, z, Main.slope, meta, 0);
	}

	/**
	 * Clicks the top of the road at 0, 64, 0 with that stack in hand; returns the road's metadata.
	 */
	private int clickTop(ItemStack held) {
		player.field_71071_by.func_70299_a(0, held);
		player.rightClick(0, 64, 0, 1);
		return world.func_72805_g(0, 64, 0);
	}

	private double[] corners() {
		double[] corners = new double[4];
		for (byte id = 0; id < 4; id++) {
			corners[id] = Main.getABCD(world, 0, 64, 0, id);
		}
		return corners;
	}

	private int drops() {
		int drops = 0;
		for (Object entity : world.field_72996_f) {
			if (entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == new ItemStack(Main.slope).func_77973_b()) {
				drops += ((EntityItem) entity).func_92059_d().field_77994_a;
			}
		}
		return drops;
	}

	@Test
	public void roadItemRaisesTheTopAndEmptyHandLowersIt() {
		road(0, 64, 0, 0);
		assertEquals(1, clickTop(new ItemStack(Main.slope, 2)));
		assertEquals(1, player.func_71045_bC().field_77994_a);
		assertEquals(0, clickTop(null));
		assertEquals(1, drops());
	}

	@Test
	public void heightStopsAtSevenAndZeroAndIgnoresOtherFacesAndItems() {
		road(0, 64, 0, 7);
		assertEquals(7, clickTop(new ItemStack(Main.slope, 2)));
		road(0, 64, 0, 3);
		player.rightClick(0, 64, 0, 2);
		assertEquals(3, clickTop(new ItemStack(Items.field_151055_y, 2)));
		assertEquals(2, player.func_71045_bC().field_77994_a);
		road(0, 64, 0, 0);
		assertEquals(0, clickTop(null));
		assertEquals(0, drops());
	}

	@Test
	public void creativeUsesNoItemAndDropsNone() {
		player.field_71075_bZ.field_75098_d = true;
		road(0, 64, 0, 0);
		assertEquals(1, clickTop(new ItemStack(Main.slope, 1)));
		assertEquals(1, player.func_71045_bC().field_77994_a);
		assertEquals(0, clickTop(null));
		assertEquals(0, drops());
	}

	@Test
	public void cornersTakeTheHighestOfTheBlockAndTheSlopesSharingThem() {
		road(0, 64, 0, 2);
		assertArrayEquals(new double[] { 0.375, 0.375, 0.375, 0.375 }, corners(), 0);
		// a higher slope at -x raises the corners at x0 (A and C)
		road(-1, 64, 0, 5);
		assertArrayEquals(new double[] { 0.75, 0.375, 0.75, 0.375 }, corners(), 0);
		// a lower one leaves the block's own height
		road(-1, 64, 0, 0);
		assertArrayEquals(new double[] { 0.375, 0.375, 0.375, 0.375 }, corners(), 0);
		// a slope one level up at +x adds a whole block to corners B and D
		road(1, 65, 0, 3);
		assertArrayEquals(new double[] { 0.375, 1.5, 0.375, 1.5 }, corners(), 0);
		// the diagonal neighbour at -x -z shares only corner C
		world.func_147468_f(1, 65, 0);
		world.func_147468_f(-1, 64, 0);
		road(-1, 64, -1, 6);
		assertArrayEquals(new double[] { 0.375, 0.375, 0.875, 0.375 }, corners(), 0);
	}

	@Test
	public void roadRendererDrawsSixFacesWithTheCornerHeights() {
		road(-1, 64, 0, 5);
		road(0, 64, 0, 2);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		int id = Main.slope.func_149645_b();
		assertTrue(RenderingRegistry.blockHandlers.get(id).renderWorldBlock(world, 0, 64, 0, Main.slope, id, new RenderBlocks()));
		assertEquals(24, t.vertices.size());
		// top: a at x0 z1, d at x1 z1, b at x1 z0, c at x0 z0, with the icon's u and v
		assertArrayEquals(new double[] { 0, 64.75, 1, 0, 1 }, t.vertices.get(0), 0);
		assertArrayEquals(new double[] { 1, 64.375, 1, 1, 1 }, t.vertices.get(1), 0);
		assertArrayEquals(new double[] { 1, 64.375, 0, 1, 0 }, t.vertices.get(2), 0);
		assertArrayEquals(new double[] { 0, 64.75, 0, 0, 0 }, t.vertices.get(3), 0);
		// the left side rises to a and c
		assertArrayEquals(new double[] { 0, 64.75, 1, 1, 1 }, t.vertices.get(9), 0);
		// the translations balance, so the last face sits on the block too
		assertArrayEquals(new double[] { 0, 64, 1, 0, 0 }, t.vertices.get(23), 0);
		t.func_78374_a(0, 0, 0, 0, 0);
		assertArrayEquals(new double[] { 0, 0, 0, 0, 0 }, t.vertices.get(24), 0);
	}

	@Test
	public void collisionBoxAndTickFollowTheCorners() {
		road(-1, 64, 0, 6);
		road(0, 64, 0, 2);
		// corners 0.875 and 0.375: half the spread plus three eighths
		AxisAlignedBB box = Main.slope.func_149668_a(world, 0, 64, 0);
		assertEquals(64.625, box.field_72337_e, 1e-6);
		assertEquals(0, box.field_72340_a, 0);
		// the scheduled tick sets the bounds to the midpoint of the corners
		world.tick();
		assertEquals(0.625, Main.slope.field_149756_F, 1e-6);
		// and keeps running
		road(-1, 64, 0, 2);
		world.tick();
		assertEquals(0.375, Main.slope.field_149756_F, 1e-6);
		// the lone road's own bounds follow its metadata
		Main.slope.func_149719_a(world, 0, 64, 0);
		assertEquals(0.375, Main.slope.field_149756_F, 1e-6);
	}

	private Entity walker(double motionX) {
		Entity entity = new Entity(world);
		entity.moveTo(0.5, 64.2, 0.5);
		entity.field_70159_w = motionX;
		entity.field_70179_y = 0.1;
		return entity;
	}

	@Test
	public void slopeScalesMotionDownhillAndUphill() {
		// corners at x0 are 0.375, at x1 0.125: the road falls towards +x by 0.25
		road(-1, 64, 0, 2);
		road(0, 64, 0, 0);
		Entity down = walker(0.1);
		down.func_70071_h_();
		// four corner pairs match and each scales x; the two diagonal pairs scale z too
		double faster = 0.25 * 4.1f;
		assertEquals(0.1 * faster * faster * faster * faster, down.field_70159_w, 1e-9);
		assertEquals(0.1 * faster * faster, down.field_70179_y, 1e-9);

		Entity up = walker(-0.1);
		up.field_70179_y = 0;
		up.func_70071_h_();
		assertEquals(-0.1 * 0.75 * 0.75 * 0.75 * 0.75, up.field_70159_w, 1e-9);
	}

	@Test
	public void sneakingOrFlatLeavesMotion() {
		road(0, 64, 0, 0);
		Entity flat = walker(0.1);
		flat.func_70071_h_();
		assertEquals(0.1, flat.field_70159_w, 0);

		road(-1, 64, 0, 2);
		Entity sneaking = walker(0.1);
		sneaking.func_70095_a(true);
		sneaking.func_70071_h_();
		assertEquals(0.1, sneaking.field_70159_w, 0);
		assertEquals(0.1, sneaking.field_70179_y, 0);
	}
}
