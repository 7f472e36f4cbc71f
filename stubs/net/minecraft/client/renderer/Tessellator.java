// Stand-in for the host: takes vertices to draw; records each with the translation applied.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	/**
	 * host: each vertex handed in since the last start, as {x, y, z, u, v}
	 */
	public final List<double[]> vertices = new ArrayList<double[]>();
	public float[] colour = new float[4];
	public int brightness;
	public int draws;
	private double dx, dy, dz;

	public void func_78382_b() {
		vertices.clear();
	}

	public int func_78381_a() {
		draws++;
		return 0;
	}

	public void func_78374_a(double x, double y, double z, double u, double v) {
		vertices.add(new double[] { x + dx, y + dy, z + dz, u, v });
	}

	public void func_78372_c(float x, float y, float z) {
		dx += x;
		dy += y;
		dz += z;
	}

	public void func_78369_a(float red, float green, float blue, float alpha) {
		colour = new float[] { red, green, blue, alpha };
	}

	public void func_78380_c(int brightness) {
		this.brightness = brightness;
	}
}
