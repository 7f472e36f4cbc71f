// Stand-in for the host: a kind of item, with the plain behaviour each member's name says.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Setters store their values and getters read them back, with no registry behind them.
 */
public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

	// host: what the setters stored
	public int maxStackSize = 64;
	public boolean hasSubtypes;
	public boolean canRepair = true;
	public String name;
	public CreativeTabs creativeTab;
	public String textureName;
	private int maxDamage;

	/**
	 * The one item of a block.
	 */
	public static Item func_150898_a(Block block) {
		// Unlike the game, which gives null for a block without an item, this makes one.
		Item item = blockItems.get(block);
		if (item == null) {
			item = new Item().func_77655_b(block.name);
			blockItems.put(block, item);
		}
		return item;
	}

	public Item func_77625_d(int maxStackSize) {
		this.maxStackSize = maxStackSize;
		return this;
	}

	public Item func_77656_e(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77612_l() {
		return maxDamage;
	}

	public Item func_77627_a(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public Item setNoRepair() {
		canRepair = false;
		return this;
	}

	public Item func_77655_b(String name) {
		this.name = name;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab) {
		creativeTab = tab;
		return this;
	}

	public Item func_111206_d(String textureName) {
		this.textureName = textureName;
		return this;
	}

	public String func_77658_a() {
		return "item." + name;
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public boolean func_77645_m() {
		return maxDamage > 0 && !hasSubtypes;
	}

	public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
	}

	@SuppressWarnings("rawtypes")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List lines, boolean advanced) {
	}

	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrentItem) {
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public boolean func_77651_p() {
		return false;
	}

	public boolean showDurabilityBar(ItemStack stack) {
		// Forge also asks that the item be damageable; here any damage shows the bar.
		return stack.func_77960_j() > 0;
	}
}
