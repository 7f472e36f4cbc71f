package net.welmevex.mod.tileentity;

import net.welmevex.mod.Main;
import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TELampRenderer extends TileEntitySpecialRenderer {
	private final ModelStreetLamp model = new ModelStreetLamp();
	private final ResourceLocation texture = new ResourceLocation("welmevex:textures/blocks/lamp.png");

	/**
	 * Draws the pole and the arms set in lampAt, tinted with the lamp's colour. Turned 180 degrees
	 * about Z, the model's +x arm (Light1) lands at -x, where BlockLamp puts arm 0.
	 */
	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		final TELamp te = (TELamp) tileEntity;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 1.5F, (float) z + 0.5F);
		GL11.glRotatef(180.0F, 0F, 0F, 1F);

		final float[] rgb = Main.getRGB(te.colourId);
		GL11.glColor3f(rgb[0], rgb[1], rgb[2]);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

		model.render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, te.lampAt);
		GL11.glPopMatrix();
	}
}
