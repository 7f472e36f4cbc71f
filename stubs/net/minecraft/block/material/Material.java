// Stand-in for the host: what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(false, false); // air
	public static final Material field_151586_h = new Material(true, false); // water
	public static final Material field_151575_d = new Material(false, true); // wood
	public static final Material field_151594_q = new Material(false, false); // circuits
	public static final Material field_151577_b = new Material(false, true); // grass
	public static final Material field_151578_c = new Material(false, true); // ground

	private final boolean liquid;
	private final boolean solid;

	public Material(boolean liquid, boolean solid) {
		this.liquid = liquid;
		this.solid = solid;
	}

	public boolean func_76224_d() {
		return liquid;
	}

	public boolean func_76220_a() {
		return solid;
	}
}
