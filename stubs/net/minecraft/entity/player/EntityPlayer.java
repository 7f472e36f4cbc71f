// Stand-in for the host: a player, whose tick updates the items it carries.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	public InventoryPlayer field_71071_by = new InventoryPlayer();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();

	public EntityPlayer(World world) {
		super(world);
		func_70105_a(0.6F, 1.8F);
	}

	public ItemStack func_71045_bC() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		ItemStack[] stacks = field_71071_by.field_70462_a;
		for (int i = 0; i < stacks.length; i++) {
			if (stacks[i] != null) {
				stacks[i].func_77973_b().func_77663_a(stacks[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
			}
		}
	}

	/**
	 * host: a right click on a face of the block at x, y, z, as the game does it: the block acts
	 * first, the held item only when the block did not; a used-up stack then leaves the hand.
	 */
	public void rightClick(int x, int y, int z, int face) {
		ItemStack held = func_71045_bC();
		if (!field_70170_p.func_147439_a(x, y, z).func_149727_a(field_70170_p, x, y, z, this, face, 0.5F, 0.5F, 0.5F) && held != null) {
			held.func_77973_b().func_77648_a(held, this, field_70170_p, x, y, z, face, 0.5F, 0.5F, 0.5F);
		}
		if (func_71045_bC() != null && func_71045_bC().field_77994_a <= 0) {
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, null);
		}
	}
}
