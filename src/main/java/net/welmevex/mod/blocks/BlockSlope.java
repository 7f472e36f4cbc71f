package net.welmevex.mod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.welmevex.mod.Main;
import net.welmevex.mod.proxies.ClientProxy;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Slope block whose corner heights come from Main.getABCD; metadata 0 to 7 sets the height of its
 * own bounds and collision box.
 */
public class BlockSlope extends Block {
									       //A  B  C  D
		// right, up, left, down! right, up, left, down;
	public BlockSlope(){
		super(Material.field_151578_c);
		func_149676_a(0, 0, 0, 1.0f, 0.125f, 1);
		func_149675_a(true);
		// Depth 0 gives a height of 2/16 = 0.125, the same bounds as the line above.
		this.setBlockBoundsForRoadDepth(0);
		// The harvest level per metadata value is (i + 1) % 4: 0→1, 1→2, 2→3, 3→0, and the cycle
		// repeats for 4 to 7.
		for(int i = 0; i < 8; i++)
		{
			setHarvestLevel("shovel", (i + 1) % 4, i);
		}
	}
	 @Override
	    @SideOnly(Side.CLIENT)
	    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	    {
	        // Side 1 is always drawn; every other side follows the parent rule.
	        return side == 1 ? true : super.func_149646_a(world, x, y, z, side);
	    }
	/**
	 * Scales the entity's horizontal velocity by slope steepness and direction of travel. Flat
	 * blocks and sneaking entities are left unchanged.
	 */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if(entity.func_70093_af()){ // No change in velocity if entity is sneaking
			
		} else {
			double A, B, C, D; // See above
			A = Main.getABCD(world, x, y, z, Main.SIDE_A_ID); // Get A!
			B = Main.getABCD(world, x, y, z, Main.SIDE_B_ID); // Get B!
			C = Main.getABCD(world, x, y, z, Main.SIDE_C_ID); // Get C!
			D = Main.getABCD(world, x, y, z, Main.SIDE_D_ID); // Get D!
			double max_height = getMaxAndMinHeight(world, x, y, z, MAX_ID);
			double min_height = getMaxAndMinHeight(world, x, y, z, MIN_ID);
			double difference = max_height - min_height;
			double difference_when_increasing = max_height - min_height;
			float modifier_when_decreasing = 1.0f; // multiplier for movement towards the lower side
			// modifier_when_increasing is never reassigned, so the factor towards the higher side
			// is difference_when_increasing alone.
			float modifier_when_increasing = 1.0f; // multiplier for movement towards the higher side
			// The equality tests match only exact eighths up to 1. Any other difference, such as
			// 0.3 or 1.05, keeps both multipliers at 1.0 and difference_when_increasing equal to
			// difference. For eighths below 1, difference_when_increasing is 1 minus difference. At
			// 0.25 the downhill factor is 0.25 * 4.1 = 1.025 and the uphill factor is 0.75.
			if (difference ==  0.125) modifier_when_decreasing = 8.1f;
			if (difference ==  0.125) difference_when_increasing = 0.875;
			if (difference ==  0.25 ) modifier_when_decreasing = 4.1f;
			if (difference ==  0.25 ) difference_when_increasing = 0.75;
			if (difference ==  0.375) modifier_when_decreasing = 2.77f;
			if (difference ==  0.375) difference_when_increasing = 0.625;
			if (difference ==  0.5  ) modifier_when_decreasing = 2.1f;
			if (difference ==  0.5  ) difference_when_increasing = 0.5;
			if (difference ==  0.625) modifier_when_decreasing = 1.7f;
			if (difference ==  0.625) difference_when_increasing = 0.375;
			if (difference ==  0.75 ) modifier_when_decreasing = 1.43f;
			if (difference ==  0.75 ) difference_when_increasing = 0.25;
			if (difference ==  0.875) modifier_when_decreasing = 1.24f;
			if (difference ==  0.875) difference_when_increasing = 0.125;
			// From a difference of 1 upward, difference_when_increasing is negative. Movement towards
			// the higher side then reverses velocity instead of just scaling it; at exactly 1 the
			// factor is -1.
			if (difference ==  1    ) modifier_when_decreasing = 1.1f;
			if (difference ==  1    ) difference_when_increasing = -difference;
			if (difference >=  1.125) modifier_when_decreasing = 1.0f;
			if (difference >=  1.125) difference_when_increasing = -difference;
			if(max_height != min_height){ // CHANGE IN HEIGHT
				// These are independent ifs, not else-ifs. When two corners tie for the highest or
				// lowest value, every matching pair runs, and the velocity is scaled once per
				// match.
				if(max_height == C){
					if(min_height == B){
						if(entity.field_70169_q < entity.field_70165_t) { entity.field_70159_w *= (difference*modifier_when_decreasing);} // If player is moving in the positive x direction, speed them up.
						else if(entity.field_70169_q > entity.field_70165_t) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing);} // If player is moving in the negative x direction, slow them down.
					}
					if(min_height == A){
						if(entity.field_70166_s < entity.field_70161_v) { entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving in the positive z direction, speed them up.
						else if(entity.field_70166_s > entity.field_70161_v) { entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // Else-If the player is moving in the negative z direction, slow them down.
					}
					if(min_height == D){
						// The diagonal cases join the axis tests with ||, so moving towards the
						// higher side on either axis scales both x and z.
						if(entity.field_70169_q < entity.field_70165_t || entity.field_70166_s < entity.field_70161_v) { entity.field_70159_w *= (difference*modifier_when_decreasing); entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving in the positive x direction, speed them up.
						else if(entity.field_70169_q > entity.field_70165_t || entity.field_70166_s > entity.field_70161_v) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing); entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // If player is moving in the negative x direction, slow them down.
					}
				}
				if(max_height == B){
					if(min_height == C){
						if(entity.field_70169_q > entity.field_70165_t) { entity.field_70159_w *= (difference*modifier_when_decreasing);} // If player is moving in the negative x direction, speed them up.
						else if(entity.field_70169_q < entity.field_70165_t) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing);} // If player is moving in the positive x direction, slow them down.
					}
					if(min_height == D){
						if(entity.field_70166_s < entity.field_70161_v) { entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving in the positive z direction, speed them up.
						else if(entity.field_70166_s > entity.field_70161_v) { entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // Else-If the player is moving in the negative z direction, slow them down.
					}
					if(min_height == A){
						if(entity.field_70169_q > entity.field_70165_t || entity.field_70166_s < entity.field_70161_v) { entity.field_70159_w *= (difference*modifier_when_decreasing); entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving towards the lower side, speed them up.
						else if(entity.field_70169_q < entity.field_70165_t || entity.field_70166_s > entity.field_70161_v) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing); entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // If player is moving towards the higher side, slow them down.
					}
				}
				if(max_height == A){
					if(min_height == D){
						if(entity.field_70169_q < entity.field_70165_t) { entity.field_70159_w *= (difference*modifier_when_decreasing);} // If player is moving in the positive x direction, speed them up.
						else if(entity.field_70169_q > entity.field_70165_t) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing);} // If player is moving in the negative x direction, slow them down.
					}
					if(min_height == C){
						if(entity.field_70166_s > entity.field_70161_v) { entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving in the negative z direction, speed them up.
						else if(entity.field_70166_s < entity.field_70161_v) { entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // Else-If the player is moving in the positive z direction, slow them down.
					}
					if(min_height == B){
						if(entity.field_70169_q < entity.field_70165_t || entity.field_70166_s > entity.field_70161_v) { entity.field_70159_w *= (difference*modifier_when_decreasing); entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving towards the lower side, speed them up.
						else if(entity.field_70169_q > entity.field_70165_t || entity.field_70166_s < entity.field_70161_v) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing); entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // If player is moving towards the higher side, slow them down.
					}
				}
				if(max_height == D){
					if(min_height == A){
						if(entity.field_70169_q > entity.field_70165_t) { entity.field_70159_w *= (difference*modifier_when_decreasing);} // If player is moving in the negative x direction, speed them up.
						else if(entity.field_70169_q < entity.field_70165_t) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing);} // If player is moving in the positive x direction, slow them down.
					}
					if(min_height == B){
						if(entity.field_70166_s > entity.field_70161_v) { entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving in the negative z direction, speed them up.
						else if(entity.field_70166_s < entity.field_70161_v) { entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // Else-If the player is moving in the positive z direction, slow them down.
					}
					if(min_height == C){
						if(entity.field_70169_q > entity.field_70165_t || entity.field_70166_s > entity.field_70161_v) { entity.field_70159_w *= (difference*modifier_when_decreasing); entity.field_70179_y *= (difference*modifier_when_decreasing);} // If player is moving towards the lower side, speed them up.
						else if(entity.field_70169_q < entity.field_70165_t || entity.field_70166_s < entity.field_70161_v) { entity.field_70159_w *= (difference_when_increasing*modifier_when_increasing); entity.field_70179_y *= (difference_when_increasing*modifier_when_increasing);} // If player is moving towards the higher side, slow them down.
					}
				}
			}					
		}
	}
	@SideOnly(Side.CLIENT)
	public int func_149645_b()
    {
        return ClientProxy.roadRenderId;
    }
	 @Override
	    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
	  	  return false;
	    }
	   @Override
	    public boolean func_149686_d()
	    {
	        return false;
	    }

	    @Override
	    public boolean func_149662_c()
	    {
	        return false;
	    }
	    public void func_149726_b(World world, int x, int y, int z) {
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
			world.func_147471_g(x, y, z);
		}
	    public void func_149695_a(World world, int x, int y, int z, Block block) {
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
			world.func_147471_g(x, y, z);
		}
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// Server side only; the client never recomputes bounds here.
		if (!world.field_72995_K) {
			// Issued again on every run, with the delay of 1 from func_149738_a.
			world.func_147464_a(x, y, z, this, func_149738_a(world));
			double max_height = getMaxAndMinHeight(world, x, y, z, MAX_ID);
			double min_height = getMaxAndMinHeight(world, x, y, z, MIN_ID);
			// Half the spread plus the minimum is the midpoint of the corners. For example, min
			// 0.25 and max 0.75 give 0.25 + 0.25 = 0.5. Then newMeta = 0.5 / 0.125 - 1 = 3, and
			// the bounds height is 8/16 = 0.5, matching the midpoint.
			double mean_height = (max_height - min_height) / 2;
			// The cast truncates toward zero: a midpoint of 0.3 gives 1.4, so 1. A midpoint of 0
			// gives -1, which the & 7 in setBlockBoundsForRoadDepth turns into 7, a full-height
			// box.
			int newMeta = (int) ((mean_height + min_height) / 0.125 - 1);
			// Only the bounds change; the stored metadata is not written.
			setBlockBoundsForRoadDepth(newMeta);
		}
	}
	static int MAX_ID = 0; // these are used to determine whether getting maximum or minimum height.
	static int MIN_ID = 1;
	/**
	 * Each call reads all four corners again. One collision pass therefore costs twelve getABCD
	 * calls, and one tick costs eight. Any id other than MAX_ID or MIN_ID returns 0.
	 */
	public double getMaxAndMinHeight(World world, int x, int y, int z, int id){
		double A, B, C, D;
		 										  // A  B  C  D
		// right, up, left, down! right, up, left, down;
		A = Main.getABCD(world, x, y, z, Main.SIDE_A_ID); // Get A! (run these methods once)
		B = Main.getABCD(world, x, y, z, Main.SIDE_B_ID); // Get B!
		C = Main.getABCD(world, x, y, z, Main.SIDE_C_ID); // Get C!
		D = Main.getABCD(world, x, y, z, Main.SIDE_D_ID); // Get D!
		// MAX
		double AB = Math.max(A, B);
		double CD = Math.max(C, D);
		
		//Min
		double aB = Math.min(A, B);
		double cD = Math.min(C, D);
		//Final Results!
		double max = Math.max(AB, CD); // Get max out of max A,B and max C,D
		double min = Math.min(aB, cD);
		if(id == MAX_ID) return max;
		else if(id == MIN_ID) return min;
		else return 0;
	}
	/**
	 * Server side only. Clicking face 1 with this block's own item raises the metadata by one, up
	 * to 7. An empty hand lowers it by one, down to 0. Anything else falls through to false.
	 */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int face, float hitX, float hitY, float hitZ)
	{
		if (!world.field_72995_K) {
			ItemStack clicked = player.field_71071_by.func_70448_g();
			if(clicked != null && face == 1){
				if(clicked.func_77973_b() == new ItemStack(this).func_77973_b() && world.func_72805_g(x, y, z) < 7){
					world.func_147465_d(x, y, z, this, 1 + world.func_72805_g(x, y, z), 0);
					world.func_147471_g(x, y, z);
					// The held stack loses one item unless field_75098_d is set on the player's
					// field_71075_bZ.
					if (!player.field_71075_bZ.field_75098_d) {
						ItemStack stack = player.func_71045_bC();
						--stack.field_77994_a;
						player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
					}
					world.func_147471_g(x + 1,y,z);
					world.func_147471_g(x - 1,y,z);
					world.func_147471_g(x,y,z + 1);
					world.func_147471_g(x,y,z - 1);
					return true;
				}
			} else if(clicked == null && world.func_72805_g(x, y, z) != 0) { 
				world.func_147465_d(x, y, z, this, world.func_72805_g(x, y, z) - 1, 0);
				world.func_147471_g(x, y, z);
				// Skipped under the same flag as in the branch above.
				if (!player.field_71075_bZ.field_75098_d) func_149636_a(world, player, x, y, z, 1);
				world.func_147471_g(x + 1,y,z);
				world.func_147471_g(x - 1,y,z);
				world.func_147471_g(x,y,z + 1);
				world.func_147471_g(x,y,z - 1);
				// Returns false even though the metadata changed.
				return false;
			}
		}
		return false;
	}
	@Override
	public int func_149738_a(World world){
	    return 1;
	}
	@Override
	 public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	 {
		
		 int level = world.func_72805_g(x, y, z) & 7;
		 float eighth = 0.125F;
		 double max_height = getMaxAndMinHeight(world, x, y, z, MAX_ID);
		    double min_height = getMaxAndMinHeight(world, x, y, z, MIN_ID);
		    // The collision top is half the corner spread plus (meta + 1) eighths. A spread of 0.5
		    // with meta 2 gives 0.25 + 0.375 = 0.625. The x and z extents come from the current
		    // bound fields.
		    float height = (float) ((max_height - min_height) / 2 + (level + 1) * eighth);
		    return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, (double)y + height, z + field_149757_G);
	 }
	@Override
	 public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB axis, List list, Entity entity)
	 {
	     super.func_149743_a(world, x, y, z, axis, list, entity);
	 }
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		 // The bound fields belong to this one block object, so this call and the tick overwrite
		 // each other's values for every position.
		 this.setBlockBoundsForRoadDepth(world.func_72805_g(x, y, z));
	}
	
	protected void setBlockBoundsForRoadDepth(int meta)
	{
		// Only the low three bits count, so meta 9 gives level 1. Height is (level + 1) eighths:
		// level 0 gives 0.125 and level 7 gives 1.0.
		int level = meta & 7;
		float height = 2 * (1 + level) / 16.0F;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, height, 1.0F);
	}
	
	/**
	 * Returns the full metadata, without the & 7 mask used elsewhere.
	 */
	public int func_149643_k(World world, int x, int y, int z) {
		return world.func_72805_g(x, y, z);

	}
}
