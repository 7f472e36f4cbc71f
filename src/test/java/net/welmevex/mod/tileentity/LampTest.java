/*
 * Places a street lamp at 0, 64, 0 before each test and drives it through player clicks and world
 * ticks. It checks the invisible blocks kept in the pole and arms, the arm and colour state, the
 * drops, the collision boxes and the renderer's output. It also checks that all three tile entity
 * types save and sync whole. Block changes from a click appear only when the lamp's scheduled tick
 * runs, so tests call runScheduledTick between a click and any check of those blocks.
 */
package net.welmevex.mod.tileentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.welmevex.mod.Main;
import net.welmevex.mod.blocks.BlockInvi;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.opengl.GL11;

/**
 * The street lamp, its drawing, and the tile entities' saving and syncing.
 */
public class LampTest {
	private World world;
	private EntityPlayer player;
	private TELamp lamp;

	@BeforeClass
	public static void start() throws Exception {
		Loader.load(Main.class, Side.CLIENT);
	}

	@Before
	public void placeLamp() {
		world = new World();
		player = new EntityPlayerMP(world);
		world.func_147465_d(0, 64, 0, Main.lamp, 0, 3);
		// Placing the block creates the TELamp read here, and the scheduled tick that follows
		// builds the pole.
		lamp = (TELamp) world.func_147438_o(0, 64, 0);
		runScheduledTick();
	}

	/**
	 * The lamp's updates come a tick rate (10 ticks) after they are scheduled.
	 */
	private void runScheduledTick() {
		// This ticks as many times as the lamp's tick rate, so that one scheduled update has come
		// due.
		for (int i = 0; i < Main.lamp.func_149738_a(world); i++) {
			world.tick();
		}
	}

	private void hold(ItemStack stack) {
		player.field_71071_by.func_70299_a(0, stack);
	}

	private void assertInvi(int meta, int x, int y, int z) {
		assertSame(Main.invi, world.func_147439_a(x, y, z));
		assertEquals(meta, world.func_72805_g(x, y, z));
	}

	private List<String> drops() {
		List<String> drops = new ArrayList<String>();
		for (Entity entity : world.field_72996_f) {
			// Every entity is cast to EntityItem, so only item drops may exist in these worlds.
			// Each is listed as count, name and damage after '@'.
			ItemStack stack = ((EntityItem) entity).func_92059_d();
			drops.add(stack.field_77994_a + " " + stack.func_77973_b().name + "@" + stack.func_77960_j());
		}
		return drops;
	}

	@Test
	public void placedLampFillsItsPoleAndArmsComeAndGoBySide() {
		// The pole fills the cells above the lamp with bottom pieces, with the connector at y 68.
		assertInvi(BlockInvi.POLE_BOTTOM_META, 0, 65, 0);
		assertInvi(BlockInvi.POLE_BOTTOM_META, 0, 67, 0);
		assertInvi(BlockInvi.POLE_CONNECTOR_META, 0, 68, 0);

		hold(new ItemStack(Main.ilamp, 2));
		// Face 5 sets lampAt[1] and takes one ilamp. After the tick, a pole top sits one cell out
		// along +x and the light two cells out, both at y 68.
		player.rightClick(0, 64, 0, 5);
		assertArrayEquals(new int[] { 0, 1, 0, 0 }, lamp.lampAt);
		assertEquals(1, player.func_71045_bC().field_77994_a);
		runScheduledTick();
		assertInvi(BlockInvi.POLE_TOP_1_2_META, 1, 68, 0);
		assertInvi(BlockInvi.LIGHT_2_META, 2, 68, 0);

		hold(null);
		// An empty hand on the same face clears the arm and drops its ilamp. The arm blocks leave
		// only on the next tick.
		player.rightClick(0, 64, 0, 5);
		assertArrayEquals(new int[] { 0, 0, 0, 0 }, lamp.lampAt);
		assertEquals("[1 ilamp@0]", drops().toString());
		runScheduledTick();
		assertSame(Blocks.field_150350_a, world.func_147439_a(1, 68, 0));
		assertSame(Blocks.field_150350_a, world.func_147439_a(2, 68, 0));
	}

	@Test
	public void brokenPolePartComesBackOnTheLampsTick() {
		world.func_147468_f(0, 65, 0);
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 65, 0));
		runScheduledTick();
		assertInvi(BlockInvi.POLE_BOTTOM_META, 0, 65, 0);
	}

	@Test
	public void eachSideHasItsArm() {
		// In creative mode, four clicks on faces 2 to 5 set every arm but use no ilamp.
		player.field_71075_bZ.field_75098_d = true;
		hold(new ItemStack(Main.ilamp, 1));
		for (int face = 2; face <= 5; face++) {
			player.rightClick(0, 64, 0, face);
		}
		assertEquals(1, player.func_71045_bC().field_77994_a);
		runScheduledTick();
		// Each arm puts its light two cells out at y 68: light 1 at -x, light 2 at +x, light 3 at
		// +z and light 4 at -z.
		assertInvi(BlockInvi.LIGHT_1_META, -2, 68, 0);
		assertInvi(BlockInvi.LIGHT_2_META, 2, 68, 0);
		assertInvi(BlockInvi.POLE_TOP_3_4_META, 0, 68, 1);
		assertInvi(BlockInvi.LIGHT_3_META, 0, 68, 2);
		assertInvi(BlockInvi.LIGHT_4_META, 0, 68, -2);
	}

	@Test
	public void dyeRecoloursAndGivesTheOldDyeBack() {
		hold(new ItemStack(Items.field_151100_aR, 1, 1));
		// A dye sets colourId to its damage and is used up; the first recolour gives nothing back.
		player.rightClick(0, 64, 0, 1);
		assertEquals(1, lamp.colourId);
		assertNull(player.func_71045_bC());
		assertTrue(drops().isEmpty());

		hold(new ItemStack(Items.field_151100_aR, 1, 4));
		// Recolouring from a side face works too, and it returns the dye for the old colour.
		player.rightClick(0, 64, 0, 2);
		assertEquals(4, lamp.colourId);
		assertEquals("[1 dyePowder@1]", drops().toString());

		hold(new ItemStack(Items.field_151100_aR, 1, 15));
		// A dye of damage 15 is refused, so the colour stays 4.
		player.rightClick(0, 64, 0, 1);
		assertEquals(4, lamp.colourId);

		hold(null);
		// An empty hand sets the colour to 15 and returns the dye for 4.
		player.rightClick(0, 64, 0, 1);
		assertEquals(15, lamp.colourId);
		assertEquals("[1 dyePowder@1, 1 dyePowder@4]", drops().toString());
	}

	@Test
	public void breakingTheLampClearsPoleArmsAndTileEntity() {
		hold(new ItemStack(Main.ilamp, 1));
		player.rightClick(0, 64, 0, 3);
		runScheduledTick();
		assertInvi(BlockInvi.LIGHT_3_META, 0, 68, 2);
		// Removing only the lamp block must also clear the pole cells 65 to 68, the arm's cells
		// and the tile entity.
		world.func_147468_f(0, 64, 0);
		for (int y = 65; y <= 68; y++) {
			assertSame(Blocks.field_150350_a, world.func_147439_a(0, y, 0));
		}
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 68, 1));
		assertSame(Blocks.field_150350_a, world.func_147439_a(0, 68, 2));
		assertNull(world.func_147438_o(0, 64, 0));
	}

	@Test
	public void eachPartHasItsBox() {
		AxisAlignedBB pole = Main.invi.func_149668_a(world, 0, 65, 0);
		// The pole box is a 0.2 wide column from 0.4 to 0.6 that fills the cell's full height.
		assertArrayEquals(new double[] { 0.4, 65, 0.4, 0.6, 66, 0.6 }, box(pole), 1e-5);
		// Only the metadata chooses the box, so rewriting it on the same cell gives the light's
		// box and then the pole-top box.
		world.func_72921_c(0, 65, 0, BlockInvi.LIGHT_1_META, 0);
		assertArrayEquals(new double[] { 0.15, 65.2, 0.3, 1, 65.35, 0.7 }, box(Main.invi.func_149668_a(world, 0, 65, 0)), 1e-5);
		world.func_72921_c(0, 65, 0, BlockInvi.POLE_TOP_3_4_META, 0);
		assertArrayEquals(new double[] { 0.4, 65.25, 0, 0.6, 65.3, 1 }, box(Main.invi.func_149668_a(world, 0, 65, 0)), 1e-5);
	}

	private static double[] box(AxisAlignedBB box) {
		return new double[] { box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f };
	}

	@Test
	public void rendererDrawsTheArmsSetTintedByTheColour() {
		// Arms 0 and 2 are set, with colour 4.
		lamp.lampAt = new int[] { 1, 0, 1, 0 };
		lamp.colourId = 4;
		ModelRenderer.rendered.clear();
		GL11.translations.clear();
		GL11.rotations.clear();
		ClientRegistry.renderers.get(TELamp.class).func_147500_a(lamp, 0, 64, 0, 0F);
		assertEquals(7, ModelRenderer.rendered.size());
		assertArrayEquals(new float[] { Main.getRGB(4)[0], Main.getRGB(4)[1], Main.getRGB(4)[2], 1F }, GL11.colour, 0);
		assertEquals("welmevex:textures/blocks/lamp.png", Minecraft.func_71410_x().field_71446_o.bound.toString());
		assertEquals(128, Minecraft.func_71410_x().field_71446_o.boundImage.getWidth());
		// Pushes and pops balance, so the matrix depth ends at zero.
		assertEquals(0, GL11.depth);
		// turned 180 degrees about Z, the first arm's light (model +x) lands in the cell at x - 2,
		// where the tick puts LIGHT_1 for lampAt[0], at the height of that cell's box
		assertArrayEquals(new float[] { 180F, 0F, 0F, 1F }, GL11.rotations.get(0), 0);
		float[] translation = GL11.translations.get(0);
		int lights = 0;
		// Each part is mapped back into the world. A point's model coordinate plus the rotation
		// point, times the 0.0625 scale, is subtracted from the translation, because the 180
		// degree turn negates x and y. The part whose box starts at model x 28.5 must land in cell
		// x -2 at y 68.
		for (ModelRenderer part : ModelRenderer.rendered) {
			assertEquals(0.0625F, part.scale, 0);
			if (part.box[0] == 28.5F) {
				double nearX = translation[0] - (part.box[0] + part.rotationPoint[0]) * part.scale;
				double farX = translation[0] - (part.box[0] + part.box[3] + part.rotationPoint[0]) * part.scale;
				double lowY = translation[1] - (part.box[1] + part.box[4] + part.rotationPoint[1]) * part.scale;
				assertEquals(-2, Math.floor(farX), 0);
				assertEquals(-2, Math.floor(nearX), 0);
				assertEquals(68, Math.floor(lowY), 0);
				lights++;
			}
			assertTrue(part.box[0] != -37.5F);
		}
		// Exactly one such light is drawn for the one arm on that side.
		assertEquals(1, lights);
	}

	@Test
	public void tileEntitiesComeBackWholeFromTagAndPacket() throws Exception {
		// Each tile entity is written to a tag and read into a new instance, then sent as an
		// update packet and applied to another new instance. Both copies must describe the same as
		// the original, position included.
		lamp.lampAt = new int[] { 1, 0, 0, 1 };
		lamp.colourId = 6;
		TEPaint paint = new TEPaint();
		world.func_147455_a(3, 65, 3, paint);
		paint.initialize(20, 4, 9);
		TEPaintSlope slope = new TEPaintSlope();
		world.func_147455_a(4, 65, 4, slope);
		slope.initialize(8, 3, 2, 0.5, 0.25, 1.0, 0.125, 3);
		for (TileEntity te : new TileEntity[] { lamp, paint, slope }) {
			NBTTagCompound tag = new NBTTagCompound();
			te.func_145841_b(tag);
			TileEntity loaded = te.getClass().newInstance();
			loaded.func_145839_a(tag);
			TileEntity synced = te.getClass().newInstance();
			synced.onDataPacket(null, (S35PacketUpdateTileEntity) te.func_145844_m());
			assertEquals(describe(te), describe(loaded));
			assertEquals(describe(te), describe(synced));
		}
		// The lamp's own state is checked past the position prefix: the arms array, then the
		// colour.
		assertEquals("[1, 0, 0, 1] 6", describe(lamp).substring(describe(lamp).indexOf('[')));
	}

	private static String describe(TileEntity te) {
		// The position comes first, then each type's own fields; anything not a lamp or a TEPaint
		// is cast to TEPaintSlope.
		String text = te.field_145851_c + "," + te.field_145848_d + "," + te.field_145849_e + " ";
		if (te instanceof TELamp) {
			return text + java.util.Arrays.toString(((TELamp) te).lampAt) + " " + ((TELamp) te).colourId;
		}
		if (te instanceof TEPaint) {
			TEPaint p = (TEPaint) te;
			return text + p.id + " " + p.facing + " " + p.colourId;
		}
		TEPaintSlope p = (TEPaintSlope) te;
		return text + p.id + " " + p.facing + " " + p.colourId + " " + p.sideA + " " + p.sideB + " " + p.sideC + " " + p.sideD + " " + p.roadMeta;
	}
}
