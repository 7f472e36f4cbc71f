// Stand-in for the host: draws parts of the bound texture on the screen; records each rectangle.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
	/**
	 * host: each rectangle drawn, as {x, y, u, v, width, height}
	 */
	public static final List<int[]> drawn = new ArrayList<int[]>();

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		drawn.add(new int[] { x, y, u, v, width, height });
	}
}
