package net.welmevex.mod.tileentity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * One flat 16 x 16 plane at model y 24; TEPaintRenderer turns it 180 degrees about Z, which puts
 * it 1.5 blocks below the translated origin.
 */
public class ModelPaint extends ModelBase
{
	ModelRenderer Plane;

	public ModelPaint()
	{
		field_78090_t = 16;
		field_78089_u = 16;

		Plane = new ModelRenderer(this, 0, 0);
		Plane.func_78789_a(-8F, 0F, -8F, 16, 0, 16);
		Plane.func_78793_a(0F, 24F, 0F);
		Plane.func_78787_b(16, 16);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
	{
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		Plane.func_78785_a(f5);
	}
}
