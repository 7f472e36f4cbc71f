// Stand-in for the host: LWJGL's OpenGL, which draws nothing and records what it was asked.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GL11 {
	public static final int GL_LIGHTING = 2896;

	// host: the current colour, the matrix depth, each translation and rotation, and the caps now disabled
	public static float[] colour = { 1F, 1F, 1F, 1F };
	public static int depth;
	public static final List<float[]> translations = new ArrayList<float[]>();
	public static final List<float[]> rotations = new ArrayList<float[]>();
	public static final Set<Integer> disabled = new HashSet<Integer>();

	public static void glPushMatrix() {
		depth++;
	}

	public static void glPopMatrix() {
		depth--;
	}

	public static void glTranslatef(float x, float y, float z) {
		translations.add(new float[] { x, y, z });
	}

	public static void glRotatef(float angle, float x, float y, float z) {
		rotations.add(new float[] { angle, x, y, z });
	}

	public static void glColor3f(float red, float green, float blue) {
		glColor4f(red, green, blue, 1F);
	}

	public static void glColor4f(float red, float green, float blue, float alpha) {
		colour = new float[] { red, green, blue, alpha };
	}

	public static void glDisable(int cap) {
		disabled.add(cap);
	}

	public static void glEnable(int cap) {
		disabled.remove(cap);
	}
}
