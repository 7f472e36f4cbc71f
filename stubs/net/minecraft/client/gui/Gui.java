// Stand-in for the host: draws parts of the bound texture on the screen; records each rectangle and its tint.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class Gui {
	/**
	 * host: each rectangle drawn, as {x, y, u, v, width, height, red, green, blue} with the GL colour
	 */
	public static final List<float[]> drawn = new ArrayList<float[]>();

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		drawn.add(new float[] { x, y, u, v, width, height, GL11.colour[0], GL11.colour[1], GL11.colour[2] });
	}
}
