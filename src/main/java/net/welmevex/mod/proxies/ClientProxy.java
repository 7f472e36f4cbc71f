/*
 * Client-side version of the proxy hooks. It binds special renderers to the paint, sloped-paint
 * and lamp tile entity classes and takes a fresh render id for the road block handler. It also
 * subscribes the paint GUI and blood effect to the Forge event bus and the key handler to the FML
 * bus.
 */
package net.welmevex.mod.proxies;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;

import net.welmevex.mod.blocks.RoadRenderer;
import net.welmevex.mod.effects.EventHurtBlood;
import net.welmevex.mod.gui.GuiPaint;
import net.welmevex.mod.handlers.KeyHandler;
import net.welmevex.mod.tileentity.TELamp;
import net.welmevex.mod.tileentity.TELampRenderer;
import net.welmevex.mod.tileentity.TEPaint;
import net.welmevex.mod.tileentity.TEPaintRenderer;
import net.welmevex.mod.tileentity.TEPaintSlope;
import net.welmevex.mod.tileentity.TEPaintSlopeRenderer;
import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

	/**
	 * Stays 0 until registerRenderers stores the id handed out by RenderingRegistry, so anything
	 * reading it earlier sees 0.
	 */
	public static int roadRenderId;

	@Override
	public void registerRenderers() {
		ClientRegistry.bindTileEntitySpecialRenderer(TEPaint.class,
				new TEPaintRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TEPaintSlope.class,
				new TEPaintSlopeRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TELamp.class,
				new TELampRenderer());
		roadRenderId = RenderingRegistry.getNextAvailableRenderId();
		ISimpleBlockRenderingHandler roadRenderer = new RoadRenderer();
		RenderingRegistry.registerBlockHandler(roadRenderId, roadRenderer);
	}

	@Override
	public void registerClientEvents() {
		MinecraftForge.EVENT_BUS.register(new GuiPaint(Minecraft
				.func_71410_x()));
		MinecraftForge.EVENT_BUS.register(new EventHurtBlood());
		// Key registration already runs as part of this call, so a separate registerKeyBindings
		// call would subscribe a second KeyHandler.
		registerKeyBindings();
	}

	@Override
	public void registerKeyBindings() {
		FMLCommonHandler.instance().bus().register(new KeyHandler());
	}
}
