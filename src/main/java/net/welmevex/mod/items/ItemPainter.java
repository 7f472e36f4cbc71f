/*
 * Defines a single-stack item that carries a paint "index" and "colour" in its NBT compound. Three
 * hooks give the stack an empty compound if it lacks one, so the later reads find a compound.
 * Using the item on the top face of a block places Main.paint one block above. Unless
 * player.field_71075_bZ.field_75098_d is set, this costs one matching dye and one point of damage.
 * Facing, index and colour reach the block through a BlockPaint instance.
 */
package net.welmevex.mod.items;

import java.util.List;

import net.welmevex.mod.Main;
import net.welmevex.mod.blocks.BlockPaint;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class ItemPainter extends Item {

	int index;
	int colour;
	
	public ItemPainter(){
		
		this.func_77625_d(1);
		this.func_77656_e(1000);
		this.func_77627_a(false);

		this.setNoRepair();		
	}
	
    @Override
    public boolean func_77645_m()
    {
            return true;
    }  
    
    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        // The bar shows once func_77960_j is non-zero, which each paid placement causes by adding
        // one.
        if (stack.func_77960_j() != 0){
            return true;
        }
        else {
            return false;
        }
    }
    
    @Override
	public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player){

        if (itemStack.field_77990_d == null)
        {
                itemStack.func_77982_d(new NBTTagCompound());
        }
	}
	
	
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced)
	{
        // Makes sure the compound exists before the four reads below; a fresh compound has no
        // entries yet.
        if (stack.field_77990_d == null)
        {
                stack.func_77982_d(new NBTTagCompound());
        }
        
        lines.add("§cActivate Gui by pressing any key!");
        lines.add("§cSet the paint job by pressing ENTER§3(Default)§c!");
        lines.add(Main.getColourReference(stack.field_77990_d.func_74762_e("colour")) + "Paint Index: " + stack.field_77990_d.func_74762_e("index"));
        lines.add(Main.getColourReference(stack.field_77990_d.func_74762_e("colour")) + "Color Index: " + stack.field_77990_d.func_74762_e("colour"));
        
        lines.add("§7This can also be 'refilled' by surrounding with ");
        lines.add("§7white dye when durability reaches 0.");
        
	}
	
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem) {
    	
    	if (stack.field_77990_d == null)
        {
                stack.func_77982_d(new NBTTagCompound());
        }
    	
		if(index != stack.field_77990_d.func_74762_e("index"))
		{
			index = stack.field_77990_d.func_74762_e("index");
		}
		if(colour != stack.field_77990_d.func_74762_e("colour"))
		{
			colour = stack.field_77990_d.func_74762_e("colour");
		}
    	
    	
    }	
	

    @Override
    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player,
                    World world, int x, int y, int z, int side, float x1,
                    float y1, float z1)
    {
            if (!world.field_72995_K)
            {
                    // Placement stops once func_77960_j has reached func_77958_k, though the click
                    // still returns true.
                    if (itemstack.func_77960_j() < itemstack.func_77958_k())
                    {
                    
    					if(itemstack.field_77990_d != null)
    					{
                    		
                            int meta = world.func_72805_g(x, y, z);
                            
                            // Paint goes into the space above the clicked block, and only when
                            // side is 1; other faces do nothing.
                            int paintY = y + 1;
                            
    						
                            BlockPaint paint = new BlockPaint();
                            
                            // Quarter turns of player.field_70177_z: 90 gives 1 + 0.5 = 1.5,
                            // floored to 1, while -90 gives -0.5, floored to -1, which & 3 turns
                            // into 3.
                            int facing = MathHelper.func_76128_c(player.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;

                            boolean hasDye = true;
                            
                            if(!player.field_71075_bZ.field_75098_d){
                            	
                            	hasDye = false;
                            	
                            	// Needs one Items.field_151100_aR whose damage equals the stored
                            	// colour, and only the top face spends durability.
                            	if(side == 1 && player.field_71071_by.func_70431_c(new ItemStack(Items.field_151100_aR, 1, itemstack.field_77990_d.func_74762_e("colour")))){
                            		
                            		// Reached only when side is 1 and func_70431_c returned true,
                            		// because && stops at the first false; clicks on other faces
                            		// never call it.
                            		itemstack.func_77964_b(itemstack.func_77960_j() + 1);
                            		hasDye = true;
                            	}
                            }
                            
                            if(side == 1 && hasDye){
                        	
                            	world.func_147465_d(x, paintY, z, Main.paint, meta, 0);
	
                            	// These values go to a separate BlockPaint, not the placed block,
                            	// and reach the world only through func_149726_b below, so they
                            	// must be set before that call.
                            	paint.facing = facing;
                            	paint.id = itemstack.field_77990_d.func_74762_e("index");
            					paint.colour = itemstack.field_77990_d.func_74762_e("colour");
            					paint.func_149726_b(world, x, paintY, z);
                            }
    					}
                    }
            }

            return true;
    }
    
    @Override
    public boolean func_77651_p()
    {
            return true;
    }	
}
