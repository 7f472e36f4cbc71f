/*
 * Loads the mod once as a client and checks each registration it makes. These are the network
 * channel and its first packet, the four blocks in order, the items, the tab, the texture names,
 * the tile entity classes, the recipes and the world generator, then the renderers, the road
 * render id, the event listeners and the key bindings. A second test reads the packaged language
 * file and the texture resources. It checks that every registered block name, both items, the tab,
 * each key binding and each texture name has its entry or file.
 */
package net.welmevex.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import net.welmevex.mod.blocks.RoadRenderer;
import net.welmevex.mod.effects.EventHurtBlood;
import net.welmevex.mod.gui.GuiPaint;
import net.welmevex.mod.handlers.KeyHandler;
import net.welmevex.mod.messages.PacketGui;
import net.welmevex.mod.proxies.ClientProxy;
import net.welmevex.mod.tileentity.TELamp;
import net.welmevex.mod.tileentity.TELampRenderer;
import net.welmevex.mod.tileentity.TEPaint;
import net.welmevex.mod.tileentity.TEPaintRenderer;
import net.welmevex.mod.tileentity.TEPaintSlope;
import net.welmevex.mod.tileentity.TEPaintSlopeRenderer;
import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start on the client: the loader starts the mod and it registers all it has, client parts too.
 */
public class StartTest {

	@BeforeClass
	public static void start() throws Exception {
		// Both tests read the static registries that this one client load fills.
		Loader.load(Main.class, Side.CLIENT);
	}

	@Test
	public void clientStartRegistersEverything() {
		assertNotNull(Main.instance);
		assertSame(ClientProxy.class, Main.proxy.getClass());
		assertSame(Main.network, NetworkRegistry.INSTANCE.channels.get("welmevex"));
		// PacketGui must be the first message registered on the channel, so it takes discriminator
		// 0.
		assertEquals(Integer.valueOf(0), Main.network.discriminatorOf(PacketGui.class));

		// The comparison is ordered, so the blocks must be registered in exactly this order and
		// kept in a map that preserves it.
		assertEquals(Arrays.asList("tile.road", "tile.paint", "tile.lamp", "tile.inv"), Arrays.asList(GameRegistry.blocks.keySet().toArray()));
		// The road block is the one held in Main.slope.
		assertSame(Main.slope, GameRegistry.blocks.get("tile.road"));
		assertSame(Main.painter, GameRegistry.items.get("welmevex:item.painter"));
		assertSame(Main.ilamp, GameRegistry.items.get("welmevex:item.ilamp"));
		assertEquals("tabRoad", Main.tabCustom.label);
		assertSame(Main.painter, Main.tabCustom.func_78016_d());
		assertSame(Main.tabCustom, Main.slope.creativeTab);
		assertEquals("welmevex:tarmac", Main.slope.textureName);
		assertEquals("welmevex:pole", Main.lamp.textureName);
		assertEquals("welmevex:painter", Main.painter.textureName);
		assertEquals("welmevex:ilamp", Main.ilamp.textureName);
		assertSame(TEPaint.class, GameRegistry.tileEntities.get("paint"));
		assertSame(TEPaintSlope.class, GameRegistry.tileEntities.get("paint_slope"));
		assertSame(TELamp.class, GameRegistry.tileEntities.get("lamp"));
		assertEquals(5, GameRegistry.recipes.size());
		// Exactly one generator is registered, and it is the instance held in Main.worldGen.
		assertEquals(Arrays.asList(Main.worldGen), GameRegistry.worldGenerators);

		assertTrue(ClientRegistry.renderers.get(TEPaint.class) instanceof TEPaintRenderer);
		assertTrue(ClientRegistry.renderers.get(TEPaintSlope.class) instanceof TEPaintSlopeRenderer);
		assertTrue(ClientRegistry.renderers.get(TELamp.class) instanceof TELampRenderer);
		// The road block reports the id the client proxy got, and the handler stored under that id
		// returns the same id, so the block and its handler find each other.
		assertEquals(ClientProxy.roadRenderId, Main.slope.func_149645_b());
		assertTrue(RenderingRegistry.blockHandlers.get(ClientProxy.roadRenderId) instanceof RoadRenderer);
		assertEquals(ClientProxy.roadRenderId, RenderingRegistry.blockHandlers.get(ClientProxy.roadRenderId).getRenderId());
		// Listener order counts here: GuiPaint must sit on the Forge bus ahead of EventHurtBlood,
		// and KeyHandler must be the only listener on the FML bus.
		assertEquals(Arrays.asList(GuiPaint.class, EventHurtBlood.class), classes(MinecraftForge.EVENT_BUS.listeners.toArray()));
		assertEquals(Arrays.asList(KeyHandler.class), classes(FMLCommonHandler.instance().bus().listeners.toArray()));
		// There are six bindings, and the language test below needs a description entry and a
		// category entry for each one.
		assertEquals(6, ClientRegistry.keyBindings.size());
	}

	@Test
	public void everyNameAndTextureTheModUsesIsThere() throws Exception {
		Properties lang = new Properties();
		// This reads the English language file as properties; if the resource is missing, the
		// stream is null and load throws.
		try (InputStream in = getClass().getResourceAsStream("/assets/welmevex/lang/en_US.lang")) {
			lang.load(in);
		}
		for (String block : GameRegistry.blocks.keySet()) {
			// Each block's registered name plus ".name" must be a key, and the block name serves
			// as the failure message.
			assertTrue(block, lang.containsKey(block + ".name"));
		}
		assertTrue(lang.containsKey(Main.painter.func_77658_a() + ".name"));
		assertTrue(lang.containsKey(Main.ilamp.func_77658_a() + ".name"));
		// The tab label is looked up under the "itemGroup." prefix.
		assertTrue(lang.containsKey("itemGroup." + Main.tabCustom.label));
		for (KeyBinding key : ClientRegistry.keyBindings) {
			assertTrue(key.description, lang.containsKey(key.description));
			assertTrue(lang.containsKey(key.category));
		}
		for (Block block : GameRegistry.blocks.values()) {
			if (block.textureName != null) {
				// substring(9) drops "welmevex:", which is nine characters long. So
				// "welmevex:tarmac" maps to textures/blocks/tarmac.png. Blocks without a texture
				// name are skipped.
				assertNotNull(block.textureName, getClass().getResource("/assets/welmevex/textures/blocks/" + block.textureName.substring(9) + ".png"));
			}
		}
		for (Item item : new Item[] { Main.painter, Main.ilamp }) {
			// The two items follow the same rule under textures/items, with no null check, so both
			// must have a texture name.
			assertNotNull(item.textureName, getClass().getResource("/assets/welmevex/textures/items/" + item.textureName.substring(9) + ".png"));
		}
	}

	private static List<Class<?>> classes(Object[] objects) {
		// This turns listeners into their classes, so that both order and type can be compared
		// with a plain list.
		Class<?>[] classes = new Class<?>[objects.length];
		for (int i = 0; i < objects.length; i++) {
			classes[i] = objects[i].getClass();
		}
		return Arrays.asList(classes);
	}
}
