package net.welmevex.mod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemLamp extends Item{
	
	public ItemLamp(){
		
		this.func_77625_d(8);
		this.func_77627_a(false);

		this.setNoRepair();		
	}
	
    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack) {
    
        // Returns 1 for every stack.
        return 1;
    }
	
}
