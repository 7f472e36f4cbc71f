// Stand-in for the host: FML's client handler.
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public Minecraft getClient() {
		return Minecraft.func_71410_x();
	}

	/**
	 * True when the open screen is of that class.
	 */
	public boolean isGUIOpen(Class<? extends GuiScreen> gui) {
		return gui.isInstance(getClient().field_71462_r);
	}
}
