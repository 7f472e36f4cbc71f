/*
 * Street-lamp model on a 128 by 128 texture, made of a base, a tall pole and a connector block
 * plus four optional arm-and-light pairs reaching toward positive x, negative x, positive z and
 * negative z. The constructor builds every part once, with zero rotation. render always draws the
 * fixed parts, and draws each arm pair only when the matching slot of the passed lampAt array
 * equals BlockLamp.LAMP_ID. This lets one model instance serve every combination of arms.
 */
package net.welmevex.mod.tileentity;

import net.welmevex.mod.blocks.BlockLamp;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelStreetLamp extends ModelBase
{
	ModelRenderer Stand;
	ModelRenderer Pole;
	ModelRenderer Connector;
	ModelRenderer Pole1;
	ModelRenderer Light1;
	ModelRenderer Pole2;
	ModelRenderer Light2;
	ModelRenderer Pole3;
	ModelRenderer Light3;
	ModelRenderer Pole4;
	ModelRenderer Light4;

	public ModelStreetLamp()
	{
		field_78090_t = 128;
		field_78089_u = 128;

		Stand = new ModelRenderer(this, 44, 2);
		Stand.func_78789_a(-1F, 24F, -1F, 2, 8, 2);
		Stand.func_78793_a(0F, -8F, 0F);
		Stand.func_78787_b(128, 128);
		Stand.field_78809_i = true;
		setRotation(Stand, 0F, 0F, 0F);
		Pole = new ModelRenderer(this, 0, 0);
		Pole.func_78789_a(-0.5F, -29F, -0.5F, 1, 61, 1);
		Pole.func_78793_a(0F, -16F, 0F);
		Pole.func_78787_b(128, 128);
		Pole.field_78809_i = true;
		setRotation(Pole, 0F, 0F, 0F);
		Connector = new ModelRenderer(this, 4, 2);
		Connector.func_78789_a(-1.5F, -29.5F, -1.5F, 3, 3, 3);
		Connector.func_78793_a(0F, -16F, 0F);
		Connector.func_78787_b(128, 128);
		Connector.field_78809_i = true;
		setRotation(Connector, 0F, 0F, 0F);
		// Pole1 and Pole2 share texture origin (4, 0) and the same sizes, and their x offsets of
		// -0.5 and -31.5 put them on opposite sides of the pole. Light1 and Light2 likewise share
		// (16, 2), at x offsets 28.5 and -37.5.
		Pole1 = new ModelRenderer(this, 4, 0);
		Pole1.func_78789_a(-0.5F, -28.5F, -0.5F, 32, 1, 1);
		Pole1.func_78793_a(0F, -16F, 0F);
		Pole1.func_78787_b(128, 128);
		Pole1.field_78809_i = true;
		setRotation(Pole1, 0F, 0F, 0F);
		Light1 = new ModelRenderer(this, 16, 2);
		Light1.func_78789_a(28.5F, -29F, -2.5F, 9, 2, 5);
		Light1.func_78793_a(0F, -16F, 0F);
		Light1.func_78787_b(128, 128);
		Light1.field_78809_i = true;
		setRotation(Light1, 0F, 0F, 0F);
		Pole2 = new ModelRenderer(this, 4, 0);
		Pole2.func_78789_a(-31.5F, -28.5F, -0.5F, 32, 1, 1);
		Pole2.func_78793_a(0F, -16F, 0F);
		Pole2.func_78787_b(128, 128);
		Pole2.field_78809_i = true;
		setRotation(Pole2, 0F, 0F, 0F);
		Light2 = new ModelRenderer(this, 16, 2);
		Light2.func_78789_a(-37.5F, -29F, -2.5F, 9, 2, 5);
		Light2.func_78793_a(0F, -16F, 0F);
		Light2.func_78787_b(128, 128);
		Light2.field_78809_i = true;
		setRotation(Light2, 0F, 0F, 0F);
		Pole3 = new ModelRenderer(this, 4, 32);
		Pole3.func_78789_a(-0.5F, -28.5F, -0.5F, 1, 1, 32);
		Pole3.func_78793_a(0F, -16F, 0F);
		Pole3.func_78787_b(128, 128);
		Pole3.field_78809_i = true;
		setRotation(Pole3, 0F, 0F, 0F);
		Light3 = new ModelRenderer(this, 4, 21);
		Light3.func_78789_a(-2.5F, -29F, 28.5F, 5, 2, 9);
		Light3.func_78793_a(0F, -16F, 0F);
		Light3.func_78787_b(128, 128);
		Light3.field_78809_i = true;
		setRotation(Light3, 0F, 0F, 0F);
		// Pole4 and Light4 use pivot y -17 with box y offsets one higher than Pole3 and Light3, so
		// the sums match: -16 + -28.5 = -17 + -27.5 = -44.5, and -16 + -29 = -17 + -28 = -45. This
		// keeps all four arms level.
		Pole4 = new ModelRenderer(this, 4, 32);
		Pole4.func_78789_a(-0.5F, -27.5F, -31.5F, 1, 1, 32);
		Pole4.func_78793_a(0F, -17F, 0F);
		Pole4.func_78787_b(128, 128);
		Pole4.field_78809_i = true;
		setRotation(Pole4, 0F, 0F, 0F);
		Light4 = new ModelRenderer(this, 4, 21);
		Light4.func_78789_a(-2.5F, -28F, -37.5F, 5, 2, 9);
		Light4.func_78793_a(0F, -17F, 0F);
		Light4.func_78787_b(128, 128);
		Light4.field_78809_i = true;
		setRotation(Light4, 0F, 0F, 0F);
	}

	/**
	 * lampAt needs at least four entries. Slot 0 gates the positive-x pair, 1 the negative-x pair,
	 * 2 the positive-z pair and 3 the negative-z pair. f5 is the scale passed to every part.
	 */
	public void render(Entity entity, float f, float f1, float f2, float f3, float f4, float f5, int[] lampAt)
	{
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		func_78087_a(f, f1, f2, f3, f4, f5, entity);

		Stand.func_78785_a(f5);
		Pole.func_78785_a(f5);
		Connector.func_78785_a(f5);

		if (lampAt[0] == BlockLamp.LAMP_ID)
		{
			Pole1.func_78785_a(f5);
			Light1.func_78785_a(f5);
		}
		if (lampAt[1] == BlockLamp.LAMP_ID)
		{
			Pole2.func_78785_a(f5);
			Light2.func_78785_a(f5);
		}
		if (lampAt[2] == BlockLamp.LAMP_ID)
		{
			Pole3.func_78785_a(f5);
			Light3.func_78785_a(f5);
		}
		if (lampAt[3] == BlockLamp.LAMP_ID)
		{
			Pole4.func_78785_a(f5);
			Light4.func_78785_a(f5);
		}
	}

	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.field_78795_f = x;
		model.field_78796_g = y;
		model.field_78808_h = z;
	}

	@Override
	public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity)
	{
		super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
	}

}
