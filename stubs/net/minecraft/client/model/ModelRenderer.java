// Stand-in for the host: one part of a model; records each part rendered.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	/**
	 * host: each part rendered, in order
	 */
	public static final List<ModelRenderer> rendered = new ArrayList<ModelRenderer>();

	// host: the box as {x, y, z, width, height, depth}, its rotation point and the scale it rendered at
	public float[] box;
	public float[] rotationPoint = new float[3];
	public float scale;
	public int textureWidth;
	public int textureHeight;
	public boolean field_78809_i;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
	}

	public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
		box = new float[] { x, y, z, width, height, depth };
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPoint = new float[] { x, y, z };
	}

	public ModelRenderer func_78787_b(int width, int height) {
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	public void func_78785_a(float scale) {
		this.scale = scale;
		rendered.add(this);
	}
}
