/*
 * Loads the mod as a client and, before each test, gives the client a new world and a player
 * holding a painter with a tag and no damage. No screen is open and the game has focus. Key
 * presses go through the FML bus to the key handler, which keeps the chosen icon and colour in
 * static state across tests. The overlay is read back by posting the overlay events and collecting
 * what Gui records. Other tests paint roads by right clicks and check the paint tile entities,
 * their bounds and what both paint renderers draw.
 */
package net.welmevex.mod.tileentity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.welmevex.mod.Main;
import net.welmevex.mod.handlers.KeyHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * The paint picker and its overlay, the painter item, painting and paint drawing.
 */
public class PaintTest {
	private static Minecraft mc;
	private World world;
	private EntityPlayer player;
	private ItemStack painter;

	@BeforeClass
	public static void start() throws Exception {
		Loader.load(Main.class, Side.CLIENT);
		mc = Minecraft.func_71410_x();
	}

	@Before
	public void holdPainter() {
		// The new world becomes the client's world, so the player, the key handler and the
		// renderers all see it.
		world = mc.field_71441_e = new World();
		player = mc.field_71439_g;
		player.field_70170_p = world;
		world.func_72838_d(player);
		// A new 36-slot inventory clears anything an earlier test left, and slot 0 then gets the
		// painter.
		player.field_71071_by.field_70462_a = new ItemStack[36];
		painter = new ItemStack(Main.painter);
		player.field_71071_by.func_70299_a(0, painter);
		player.field_71075_bZ.field_75098_d = false;
		mc.field_71462_r = null;
		mc.field_71415_G = true;
		// This releases any key an earlier test left down, so presses start from a clean state.
		KeyBinding.releaseAll();
		world.tick();
	}

	private static void press(int key) {
		KeyBinding.press(key);
		// This presses a key and then posts the key input event that the handler listens for.
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
	}

	/**
	 * The overlay's rectangles, each as {x, y, u, v, width, height, red, green, blue}, by x.
	 */
	private static Map<Integer, float[]> overlay() {
		// Gui.drawn builds up between calls, so it is cleared first. Rectangles are keyed by x, so
		// two drawn at the same x would keep only the last.
		Gui.drawn.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ALL));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
		Map<Integer, float[]> drawn = new HashMap<Integer, float[]>();
		for (float[] rect : Gui.drawn) {
			drawn.put((int) rect[0], rect);
		}
		return drawn;
	}

	private static float[] rect(int x, int icon, int colour) {
		float[] rgb = Main.getRGB(colour);
		// Icons are 16 pixel cells, 16 per row of the sheet, so icon 20 has u = 4 * 16 = 64 and v
		// = 1 * 16 = 16. Each rectangle is 16 square at y 2 and tinted with the colour's RGB.
		return new float[] { x, 2, icon % 16 * 16, icon / 16 * 16, 16, 16, rgb[0], rgb[1], rgb[2] };
	}

	@Test
	public void keysPickPaintTheOverlayShowsItAndEnterStoresIt() {
		int icon = KeyHandler.getIconIndex();
		int colour = KeyHandler.getColourIndex();
		press(Keyboard.KEY_RIGHT);
		press(Keyboard.KEY_DOWN);
		// Right raises the icon and down raises the colour, wrapping at 33 and 16. The indices are
		// static, so the expected values start from whatever earlier tests left.
		icon = (icon + 1) % 33;
		colour = (colour + 1) % 16;
		assertEquals(icon, KeyHandler.getIconIndex());
		assertEquals(colour, KeyHandler.getColourIndex());

		// the chosen paint, and beside it the one the painter holds: none yet
		Map<Integer, float[]> drawn = overlay();
		// Two rectangles are drawn: the chosen paint at x 2, and at x 20 the painter's stored
		// paint, which shows icon 0 in colour 0 while nothing is stored.
		assertEquals(2, drawn.size());
		assertArrayEquals(rect(2, icon, colour), drawn.get(2), 0);
		assertArrayEquals(rect(20, 0, 0), drawn.get(20), 0);
		assertEquals("welmevex:textures/blocks/paintcollection.png", mc.field_71446_o.bound.toString());

		// Return writes the chosen icon and colour into the painter's tag under "index" and
		// "colour".
		press(Keyboard.KEY_RETURN);
		assertEquals(icon, painter.field_77990_d.func_74762_e("index"));
		assertEquals(colour, painter.field_77990_d.func_74762_e("colour"));
		assertArrayEquals(rect(20, icon, colour), overlay().get(20), 0);
	}

	@Test
	public void iconAndColourWrapBothWays() {
		int icon = KeyHandler.getIconIndex();
		int colour = KeyHandler.getColourIndex();
		// A full turn is 33 presses left and 16 up, so the indices come back to the start and
		// never go negative. The same holds going right and down, staying below 33 and 16.
		for (int i = 0; i < 33; i++) {
			press(Keyboard.KEY_LEFT);
			assertTrue(KeyHandler.getIconIndex() >= 0);
		}
		for (int i = 0; i < 16; i++) {
			press(Keyboard.KEY_UP);
			assertTrue(KeyHandler.getColourIndex() >= 0);
		}
		assertEquals(icon, KeyHandler.getIconIndex());
		assertEquals(colour, KeyHandler.getColourIndex());
		for (int i = 0; i < 33; i++) {
			press(Keyboard.KEY_RIGHT);
			assertTrue(KeyHandler.getIconIndex() < 33);
		}
		for (int i = 0; i < 16; i++) {
			press(Keyboard.KEY_DOWN);
			assertTrue(KeyHandler.getColourIndex() < 16);
		}
		assertEquals(icon, KeyHandler.getIconIndex());
		assertEquals(colour, KeyHandler.getColourIndex());
	}

	@Test
	public void keysDoNothingInChatOrWithoutFocusAndNothingIsDrawnWithoutPainter() {
		int icon = KeyHandler.getIconIndex();
		// Keys are ignored while the chat screen is open and while the game lacks focus.
		mc.field_71462_r = new GuiChat();
		press(Keyboard.KEY_RIGHT);
		mc.field_71462_r = null;
		mc.field_71415_G = false;
		press(Keyboard.KEY_RIGHT);
		assertEquals(icon, KeyHandler.getIconIndex());

		mc.field_71415_G = true;
		// With slot 0 empty, the overlay draws nothing even after a key press.
		player.field_71071_by.func_70299_a(0, null);
		press(Keyboard.KEY_RIGHT);
		assertTrue(overlay().isEmpty());
	}

	@Test
	public void rightControlShowsThePaintStoredOnThePainter() {
		painter.field_77990_d.func_74768_a("index", 20);
		painter.field_77990_d.func_74768_a("colour", 3);
		// Right control reads the painter's tag, so the stored index 20 and colour 3 appear at x
		// 20.
		press(Keyboard.KEY_RCONTROL);
		assertArrayEquals(rect(20, 20, 3), overlay().get(20), 0);
	}

	@Test
	public void painterKeepsATagShowsItAndItsWear() {
		ItemStack crafted = new ItemStack(Main.painter);
		// A painter made through this call gets a tag, and the held painter already has one.
		Main.painter.func_77622_d(crafted, world, player);
		assertNotNull(crafted.field_77990_d);
		assertNotNull(painter.field_77990_d);

		painter.field_77990_d.func_74768_a("index", 5);
		painter.field_77990_d.func_74768_a("colour", 4);
		List<String> lines = new ArrayList<String>();
		Main.painter.func_77624_a(painter, player, lines, false);
		assertTrue(lines.contains("§1Paint Index: 5"));
		assertTrue(lines.contains("§1Color Index: 4"));

		// The bar appears only once the painter has some damage.
		assertFalse(Main.painter.showDurabilityBar(painter));
		painter.func_77964_b(1);
		assertTrue(Main.painter.showDurabilityBar(painter));
	}

	private void choose(int index, int colour, boolean withDye) {
		painter.field_77990_d.func_74768_a("index", index);
		painter.field_77990_d.func_74768_a("colour", colour);
		// Slot 1 gets one dye whose damage is the chosen colour, or stays empty; outside creative,
		// painting needs that dye.
		player.field_71071_by.func_70299_a(1, withDye ? new ItemStack(Items.field_151100_aR, 1, colour) : null);
	}

	@Test
	public void paintingAFlatRoadPlacesPaintWithTheChoiceAndFacing() {
		world.func_147465_d(10, 64, 10, Main.slope, 2, 0);
		choose(7, 4, true);
		player.field_70177_z = 90F;
		// Clicking the top of a road at metadata 2 with yaw 90 places a TEPaint above it. It has
		// the chosen icon and colour and facing 5, and costs the painter one damage.
		player.rightClick(10, 64, 10, 1);
		TEPaint paint = (TEPaint) world.func_147438_o(10, 65, 10);
		assertSame(Main.paint, world.func_147439_a(10, 65, 10));
		assertEquals(7, paint.id);
		assertEquals(4, paint.colourId);
		assertEquals(5, paint.facing);
		assertEquals(1, painter.func_77960_j());
		// its bounds run up from the road's top (2 + 1 eighths), its collision box over the road
		Main.paint.func_149719_a(world, 10, 65, 10);
		// The road's top is (2 + 1) / 8 = 0.375. The upper bound is that height and the lower
		// bound one block below it, -0.625, so the paint cell reaches down onto the road.
		assertEquals(-0.625, Main.paint.field_149760_C, 1e-6);
		assertEquals(0.375, Main.paint.field_149756_F, 1e-6);
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		// A query box over the road cell yields exactly one collision box.
		Main.paint.func_149743_a(world, 10, 65, 10, AxisAlignedBB.func_72330_a(10, 64, 10, 11, 64.2, 11), boxes, null);
		assertEquals(1, boxes.size());
	}

	/**
	 * Paints the top of a road that a higher one at -x slopes, facing +z.
	 */
	private TEPaintSlope paintSlopedRoad() {
		// A road at metadata 4 on the -x side slopes the metadata 0 road, and yaw 0 gives facing
		// 2.
		world.func_147465_d(19, 64, 20, Main.slope, 4, 0);
		world.func_147465_d(20, 64, 20, Main.slope, 0, 0);
		choose(12, 1, true);
		player.field_70177_z = 0F;
		player.rightClick(20, 64, 20, 1);
		return (TEPaintSlope) world.func_147438_o(20, 65, 20);
	}

	@Test
	public void paintingASlopedRoadKeepsItsCorners() {
		TEPaintSlope paint = paintSlopedRoad();
		assertEquals(12, paint.id);
		assertEquals(1, paint.colourId);
		assertEquals(2, paint.facing);
		// Corners A and C at x0 take the neighbour's (4 + 1) / 8 = 0.625, while B and D keep the
		// road's own (0 + 1) / 8 = 0.125.
		assertArrayEquals(new double[] { 0.625, 0.125, 0.625, 0.125 }, new double[] { paint.sideA, paint.sideB, paint.sideC, paint.sideD }, 0);
		assertEquals(0, paint.roadMeta);
	}

	@Test
	public void noPaintWithoutDyeFromAnEmptyBrushOrOnASide() {
		world.func_147465_d(10, 64, 10, Main.slope, 0, 0);
		choose(1, 2, false);
		// Without dye nothing is placed and the painter takes no damage.
		player.rightClick(10, 64, 10, 1);
		assertNull(world.func_147438_o(10, 65, 10));
		assertEquals(0, painter.func_77960_j());

		choose(1, 2, true);
		// Face 3 is a side face, so nothing is painted even with dye.
		player.rightClick(10, 64, 10, 3);
		assertNull(world.func_147438_o(10, 65, 10));

		// At damage 1000 the brush is empty and paints nothing, even in creative mode.
		painter.func_77964_b(1000);
		player.field_71075_bZ.field_75098_d = true;
		player.rightClick(10, 64, 10, 1);
		assertNull(world.func_147438_o(10, 65, 10));
	}

	@Test
	public void creativePaintsWithoutDyeOrWear() {
		world.func_147465_d(10, 64, 10, Main.slope, 0, 0);
		choose(1, 2, false);
		player.field_71075_bZ.field_75098_d = true;
		// Creative mode paints with no dye in slot 1 and leaves the damage at 0.
		player.rightClick(10, 64, 10, 1);
		assertNotNull(world.func_147438_o(10, 65, 10));
		assertEquals(0, painter.func_77960_j());
	}

	@Test
	public void paintRendererDrawsTheModelTurnedAndTinted() {
		world.func_147465_d(10, 64, 10, Main.slope, 3, 0);
		world.func_147465_d(10, 65, 10, Main.paint, 0, 0);
		TEPaint paint = (TEPaint) world.func_147438_o(10, 65, 10);
		// The arguments are id 12, facing 5 and colour 1, in the order the rotation, tint and
		// texture checks below confirm.
		paint.initialize(12, 5, 1);
		GL11.translations.clear();
		GL11.rotations.clear();
		ModelRenderer.rendered.clear();
		ClientRegistry.renderers.get(TEPaint.class).func_147500_a(paint, 10, 65, 10, 0F);
		// at the road's top (3 + 1 eighths), 0.51 up, then turned by the facing and about Z
		assertArrayEquals(new float[] { 10.5F, 65F + 0.51F + 0.5F, 10.5F }, GL11.translations.get(0), 1e-4F);
		// Facing 5 turns -90 degrees about Y before the 180 degree turn about Z.
		assertArrayEquals(new float[] { -90F, 0F, 1F, 0F }, GL11.rotations.get(0), 0);
		assertArrayEquals(new float[] { 180F, 0F, 0F, 1F }, GL11.rotations.get(1), 0);
		assertArrayEquals(new float[] { Main.getRGB(1)[0], Main.getRGB(1)[1], Main.getRGB(1)[2], 1F }, GL11.colour, 0);
		assertEquals("welmevex:textures/blocks/corner-12.png", mc.field_71446_o.bound.toString());
		assertEquals(0, GL11.depth);
		// one flat 16 x 16 plane, 24 pixels (1.5 blocks) down the turned frame: 0.01 over the road
		ModelRenderer plane = ModelRenderer.rendered.get(0);
		assertEquals(1, ModelRenderer.rendered.size());
		assertArrayEquals(new float[] { -8F, 0F, -8F, 16F, 0F, 16F }, plane.box, 0);
		// The plane's model y 24 times 0.0625 is 1.5, subtracted because of the Z turn: 66.01 -
		// 1.5 = 64.51.
		float planeY = GL11.translations.get(0)[1] - (plane.box[1] + plane.rotationPoint[1]) * plane.scale;
		assertEquals(64 + 0.5 + 0.01, planeY, 1e-4);
	}

	@Test
	public void everyPaintTextureLoadsAndOutOfRangeFallsBackToTheFirst() {
		world.func_147465_d(10, 65, 10, Main.paint, 0, 0);
		TEPaint paint = (TEPaint) world.func_147438_o(10, 65, 10);
		String[] names = new String[34];
		// Ids 0 to 32 each bind their own texture, while 33 is past the last and binds arrow-0.
		for (int id = 0; id < 34; id++) {
			paint.id = id;
			ClientRegistry.renderers.get(TEPaint.class).func_147500_a(paint, 0, 0, 0, 0F);
			// Only the path part of the bound location is kept.
			names[id] = mc.field_71446_o.bound.func_110623_a();
		}
		assertEquals("textures/blocks/arrow-6.png", names[6]);
		assertEquals("textures/blocks/line-7.png", names[7]);
		assertEquals("textures/blocks/line-10.png", names[10]);
		assertEquals("textures/blocks/corner-32.png", names[32]);
		assertEquals("textures/blocks/arrow-0.png", names[33]);
	}

	@Test
	public void slopePaintRendererDrawsOneQuadOverTheCorners() {
		TEPaintSlope paint = paintSlopedRoad();
		Tessellator t = Tessellator.field_78398_a;
		// The draw count is taken first, so exactly one tessellator draw must be added by this
		// render.
		int draws = t.draws;
		ClientRegistry.renderers.get(TEPaintSlope.class).func_147500_a(paint, 0, 0, 0, 0F);
		assertEquals(draws + 1, t.draws);
		// corners less the road's own height and 0.1, no lower than -0.105; facing 2 turns u and v
		assertEquals(4, t.vertices.size());
		// Corner A is 0.625 less the road top 0.125 and 0.1, which gives 0.4. Corner B is 0.125 -
		// 0.125 - 0.1 = -0.1, which stays above the -0.105 floor.
		assertArrayEquals(new double[] { 0, 0.4, 1, 0.5, 0 }, t.vertices.get(0), 1e-9);
		assertArrayEquals(new double[] { 1, -0.1, 1, 0, 0 }, t.vertices.get(1), 1e-9);
		assertArrayEquals(new double[] { 1, -0.1, 0, 0, 0.5 }, t.vertices.get(2), 1e-9);
		assertArrayEquals(new double[] { 0, 0.4, 0, 0.5, 0.5 }, t.vertices.get(3), 1e-9);
		assertEquals("welmevex:textures/blocks/corner-12.png", mc.field_71446_o.bound.toString());
		assertEquals(0, GL11.depth);
		// Lighting is left enabled after the quad is drawn.
		assertFalse(GL11.disabled.contains(GL11.GL_LIGHTING));
	}
}
