/*
 * Draws a paint mark over its road block. It raises the model by the road's height, turns it to
 * the tile's facing, tints it with the tile's colour and binds one of 33 textures chosen by the
 * tile's id. Only tiles whose block is still a BlockPaint are drawn.
 */
package net.welmevex.mod.tileentity;

import net.welmevex.mod.Main;
import net.welmevex.mod.blocks.BlockPaint;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class TEPaintRenderer extends TileEntitySpecialRenderer {
	private final ModelPaint model;
	/**
	 * These fields must stay above resource: instance initializers run in textual order, and below
	 * it the paths would be built from null.
	 */
	String arrow = "welmevex:textures/blocks/arrow";
	String corner = "welmevex:textures/blocks/corner";
	String line = "welmevex:textures/blocks/line";

	/**
	 * The index equals the paint id: 0 to 6 are arrows, 7 to 10 are lines and 11 to 32 are
	 * corners.
	 */
	private ResourceLocation[] resource = {
			new ResourceLocation(arrow + "-0.png"),
			new ResourceLocation(arrow + "-1.png"),
			new ResourceLocation(arrow + "-2.png"),
			new ResourceLocation(arrow + "-3.png"),
			new ResourceLocation(arrow + "-4.png"),
			new ResourceLocation(arrow + "-5.png"),
			new ResourceLocation(arrow + "-6.png"),
			new ResourceLocation(line + "-7.png"),
			new ResourceLocation(line + "-8.png"),
			new ResourceLocation(line + "-9.png"),
			new ResourceLocation(line + "-10.png"),
			new ResourceLocation(corner + "-11.png"),
			new ResourceLocation(corner + "-12.png"),
			new ResourceLocation(corner + "-13.png"),
			new ResourceLocation(corner + "-14.png"),
			new ResourceLocation(corner + "-15.png"),
			new ResourceLocation(corner + "-16.png"),
			new ResourceLocation(corner + "-17.png"),
			new ResourceLocation(corner + "-18.png"),
			new ResourceLocation(corner + "-19.png"),
			new ResourceLocation(corner + "-20.png"),
			new ResourceLocation(corner + "-21.png"),
			new ResourceLocation(corner + "-22.png"),
			new ResourceLocation(corner + "-23.png"),
			new ResourceLocation(corner + "-24.png"),
			new ResourceLocation(corner + "-25.png"),
			new ResourceLocation(corner + "-26.png"),
			new ResourceLocation(corner + "-27.png"),
			new ResourceLocation(corner + "-28.png"),
			new ResourceLocation(corner + "-29.png"),
			new ResourceLocation(corner + "-30.png"),
			new ResourceLocation(corner + "-31.png"),
			new ResourceLocation(corner + "-32.png")
	};

	public TEPaintRenderer() {
		model = new ModelPaint();
	}

	public ResourceLocation getResourceLocation(TEPaint paint) {
		final int index = paint.id;
		// Any id outside 0 to 32, including the default -1, uses the first arrow texture.
		if (index < 0 || index >= resource.length)
			return resource[0];
		return resource[index];
	}

	private float getHeight(World world, int x, int y, int z) {
		// Height of the road block below, from its lower three metadata bits
		final int meta = world.func_72805_g(x, y - 1, z) & 7;
		// The int product is formed first and then divided as a float: meta 0 gives 2/16 = 0.125,
		// and meta 7 gives 16/16 = 1.0.
		return 2 * (1 + meta) / 16F;
	}

	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y,
			double z, float partialTicks) {
		final TEPaint te = (TEPaint) tileEntity;
		if ((te != null) && (tileEntity.func_145838_q() instanceof BlockPaint)) {
			GL11.glPushMatrix();
			// Centres the mark horizontally and raises it by 0.51 plus the road height from
			// getHeight.
			GL11.glTranslatef((float) x + 0.5F, (float) y + 0.51F
					+ getHeight(tileEntity.func_145831_w(),
							tileEntity.field_145851_c, tileEntity.field_145848_d,
							tileEntity.field_145849_e),
					(float) z + 0.5F);

			GL11.glPushMatrix();
			final int rotation = te.facing;
			short angle = 0;
			// Facing 2 keeps 0 degrees, 3 turns 180, 4 turns 90 and 5 turns -90 about y; any other
			// value stays at 0.
			if (rotation == 3)
				angle = 180;
			else if (rotation == 2)
				angle = 0;
			else if (rotation == 5)
				angle = -90;
			else if (rotation == 4)
				angle = 90;

			GL11.glRotatef(angle, 0F, 1F, 0F);

			final int colour = te.colourId;

			final float red = Main.getRGB(colour)[0];
			final float green = Main.getRGB(colour)[1];
			final float blue = Main.getRGB(colour)[2];
			GL11.glColor3f(red, green, blue);

			final ResourceLocation texture = getResourceLocation(te);
			Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

			// Turns the model over about z, then draws it at 0.0625, one sixteenth of a block per
			// model unit.
			GL11.glRotatef(180.0F, 0F, 0F, 1F);
			model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F,
					0.0F, 0.0625F);
			GL11.glPopMatrix();
			GL11.glPopMatrix();
		}
	}
}
