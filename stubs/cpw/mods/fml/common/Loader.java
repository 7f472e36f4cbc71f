// Stand-in for the host: FML's loader, which starts a mod on one side; its main prints what the mod registered.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
	/**
	 * Starts the @Mod class on a side: on the client the Minecraft instance comes first; then the mod
	 * is created, its @Mod.Instance and @SidedProxy fields filled, and its @Mod.EventHandler methods
	 * called with the pre-init, init and post-init events, in that order.
	 */
	public static Object load(Class<?> modClass, Side side) throws Exception {
		if (side == Side.CLIENT) {
			new Minecraft();
		}
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (field.isAnnotationPresent(Mod.Instance.class)) {
				field.set(mod, mod);
			} else if (proxy != null) {
				field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
		}
		for (Object event : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent() }) {
			for (Method method : modClass.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(mod, event);
				}
			}
		}
		return mod;
	}

	/**
	 * Loads net.welmevex.mod.Main on the side named by the first argument, client or server.
	 */
	public static void main(String[] args) throws Exception {
		Side side = args.length > 0 && args[0].equalsIgnoreCase("server") ? Side.SERVER : Side.CLIENT;
		load(Class.forName("net.welmevex.mod.Main"), side);
		System.out.println("side: " + side);
		for (Map.Entry<String, Block> block : GameRegistry.blocks.entrySet()) {
			String texture = block.getValue().textureName;
			System.out.println("block: " + block.getKey() + (texture != null ? " (texture " + texture + ")" : ""));
		}
		System.out.println("items: " + GameRegistry.items.keySet());
		System.out.println("tile entities: " + GameRegistry.tileEntities.keySet());
		System.out.println("recipes: " + GameRegistry.recipes.size());
		System.out.println("world generators: " + GameRegistry.worldGenerators.size());
		if (side == Side.CLIENT) {
			for (Map.Entry<?, ?> renderer : ClientRegistry.renderers.entrySet()) {
				System.out.println("renderer: " + ((Class<?>) renderer.getKey()).getSimpleName() + " -> " + renderer.getValue().getClass().getSimpleName());
			}
			for (Map.Entry<Integer, ?> handler : RenderingRegistry.blockHandlers.entrySet()) {
				System.out.println("block renderer: id " + handler.getKey() + " -> " + handler.getValue().getClass().getSimpleName());
			}
			for (Object listener : MinecraftForge.EVENT_BUS.listeners) {
				System.out.println("Forge bus: " + listener.getClass().getSimpleName());
			}
			for (Object listener : FMLCommonHandler.instance().bus().listeners) {
				System.out.println("FML bus: " + listener.getClass().getSimpleName());
			}
			for (KeyBinding key : ClientRegistry.keyBindings) {
				System.out.println("key: " + key.description + " (" + key.keyCode + ", " + key.category + ")");
			}
		}
	}
}
