/*
 * Starts the mod once as a dedicated server and checks three things. Only the shared registrations
 * happen. The five recipes read back in order with their grids and keys. The registered world
 * generator changes nothing in a chunk. Every test reads the same static registries, filled by the
 * single load in start, so each test depends on that load having run first.
 */
package net.welmevex.mod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.List;

import net.welmevex.mod.proxies.CommonProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The start on a dedicated server, and what that start serves alike: recipes and world generation.
 */
public class ServerStartTest {

	@BeforeClass
	public static void start() throws Exception {
		// This runs once before any test, and every test below reads the static registries it
		// fills.
		Loader.load(Main.class, Side.SERVER);
	}

	@Test
	public void serverStartRegistersTheCommonPartsOnly() {
		assertSame(CommonProxy.class, Main.proxy.getClass());
		// The server start creates no client instance, so this lookup must come back null.
		assertNull(Minecraft.func_71410_x());
		assertEquals(4, GameRegistry.blocks.size());
		assertEquals(3, GameRegistry.tileEntities.size());
		assertEquals(5, GameRegistry.recipes.size());
		// The renderers, key bindings and listeners on both event buses are filled only by the
		// client start, so on the server each must stay empty.
		assertTrue(ClientRegistry.renderers.isEmpty());
		assertTrue(ClientRegistry.keyBindings.isEmpty());
		assertTrue(MinecraftForge.EVENT_BUS.listeners.isEmpty());
		assertTrue(FMLCommonHandler.instance().bus().listeners.isEmpty());
	}

	@Test
	public void recipesReadBackAsTheCraftingGridUsesThem() {
		List<String> recipes = new ArrayList<String>();
		for (GameRegistry.Recipe recipe : GameRegistry.recipes) {
			// Each recipe becomes one line: the output's count, name and damage, then the shaped
			// rows in brackets, then each key with its stack, then any unshaped inputs. In the
			// expected lines, shaped recipes list no inputs and the unshaped one lists no rows.
			String text = describe(recipe.output) + " <-";
			for (String row : recipe.pattern) {
				text += " [" + row + "]";
			}
			for (Character key : recipe.keys.keySet()) {
				text += " " + key + "=" + describe(recipe.keys.get(key));
			}
			for (ItemStack input : recipe.inputs) {
				text += " " + describe(input);
			}
			recipes.add(text);
		}
		assertEquals("1 road@0 <- 1 sand@0 1 clay@0 1 stone@0 1 stonebrick@0", recipes.get(0));
		// Recipe two makes a painter at damage 1000. Recipe three takes that painter back as B,
		// ringed by eight A stacks, and gives a painter at damage 0.
		assertEquals("1 painter@1000 <- [BBB] [ A ] [ A ] A=1 stick@0 B=1 sponge@0", recipes.get(1));
		assertEquals("1 painter@0 <- [AAA] [ABA] [AAA] A=1 bucketWater@0 B=1 painter@1000", recipes.get(2));
		assertEquals("1 lamp@0 <- [A] [A] [A] A=1 ingotIron@0", recipes.get(3));
		assertEquals("1 ilamp@0 <- [AAB] A=1 ingotIron@0 B=1 redstoneLight@0", recipes.get(4));
	}

	@Test
	public void theRegisteredGeneratorLeavesAChunkAsItWas() {
		World world = new World();
		world.func_147449_b(3, 64, 3, Blocks.field_150348_b);
		// This generates chunk 0, 0 with null providers, and the loops below then check its whole
		// 16 x 256 x 16 column.
		GameRegistry.generateWorld(0, 0, world, null, null);
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				for (int y = 0; y < 256; y++) {
					// Only the block set at 3, 64, 3 before generation may be there; every other
					// cell must still hold the block the new world starts with.
					assertSame(x == 3 && y == 64 && z == 3 ? Blocks.field_150348_b : Blocks.field_150350_a, world.func_147439_a(x, y, z));
				}
			}
		}
		assertTrue(world.field_72996_f.isEmpty());
	}

	private static String describe(ItemStack stack) {
		// This is the format of the expected strings: stack size, item name, then the damage after
		// '@'.
		return stack.field_77994_a + " " + stack.func_77973_b().name + "@" + stack.func_77960_j();
	}
}
