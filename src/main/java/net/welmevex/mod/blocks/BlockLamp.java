/*
 * Builds a street lamp out of one real block and a set of invisible collision blocks, and lets
 * players add arms to it and dye it. The block owns a TELamp whose lampAt array holds one entry
 * per arm. Right-clicks change that array or the colour, then schedule a tick. The scheduled tick
 * brings the world into line: it fills the four cells above with pole parts and, for each arm set
 * to LAMP_ID, fills the two cells on that side at pole height. Placement and neighbour changes
 * also schedule the tick, and breaking the lamp clears every invisible part in those cells.
 */
package net.welmevex.mod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.welmevex.mod.Main;
import net.welmevex.mod.items.ItemLamp;
import net.welmevex.mod.tileentity.TELamp;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockLamp extends BlockContainer {

	/**
	 * Values of the lampAt entries: LAMP_ID where an arm is set, EMPTY_ID where it is not.
	 */
	public static final int EMPTY_ID = 0;
	public static final int LAMP_ID = 1;
	public static final int FLAG_ID = 2;

	public BlockLamp() {
		super(Material.field_151594_q);
		// The bounds match the 0.2-wide post used by the collision box below. Random ticks are
		// enabled, so the parts also get rebuilt now and then without a scheduled update.
		this.func_149676_a(0.4F, 0F, 0.4F, 0.6F, 1F, 0.6F);
		this.func_149675_a(true);
		// The light value becomes (int)(15 * 0.5) = 7.
		this.func_149715_a(0.5F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TELamp();
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		// Only the server places parts, so a client tick does nothing.
		if(!world.field_72995_K) {
			// Fill the pole and its arms with invisible collision blocks
			if(world.func_147439_a(x, y + 1, z) == Blocks.field_150350_a) {
				world.func_147465_d(x, y + 1, z, Main.invi, BlockInvi.POLE_BOTTOM_META, 0);
			}
			if(world.func_147439_a(x, y + 2, z) == Blocks.field_150350_a) {
				world.func_147465_d(x, y + 2, z, Main.invi, BlockInvi.POLE_BOTTOM_META, 0);
			}
			if(world.func_147439_a(x, y + 3, z) == Blocks.field_150350_a) {
				world.func_147465_d(x, y + 3, z, Main.invi, BlockInvi.POLE_BOTTOM_META, 0);
			}
			if(world.func_147439_a(x, y + 4, z) == Blocks.field_150350_a) {
				// The top cell, y + 4, is the level the arms attach at, so it gets the short
				// connector box instead of a full post. Each part goes only into air, so a cell
				// that is already taken stays without that part.
				world.func_147465_d(x, y + 4, z, Main.invi, BlockInvi.POLE_CONNECTOR_META, 0);
			}
			if(world.func_147438_o(x, y, z) instanceof TELamp) {
				TELamp lamp = (TELamp)world.func_147438_o(x, y, z);
				int[] at = lamp.lampAt;
				// If any entry is EMPTY_ID, all eight arm positions are cleared, once per empty
				// entry. Arms still set to LAMP_ID are placed again just below in the same tick.
				// Removal must stay before placement, or fresh parts would be deleted.
				for(int i = 0; i < at.length; i++) {
					if(at[i] == EMPTY_ID) {
						this.removeLampParts(world, x, y, z);
					}
				}
				// Index 0 grows toward -x, 1 toward +x, 2 toward +z and 3 toward -z. On each side
				// the inner cell gets a bar and the outer cell gets the light head.
				if(at[0] == LAMP_ID) {
					if(world.func_147439_a(x - 1, y + 4, z) == Blocks.field_150350_a) {
						world.func_147465_d(x - 1, y + 4, z, Main.invi, BlockInvi.POLE_TOP_1_2_META, 0);
					}
					if(world.func_147439_a(x - 2, y + 4, z) == Blocks.field_150350_a) {
						world.func_147465_d(x - 2, y + 4, z, Main.invi, BlockInvi.LIGHT_1_META, 0);
					}
				}
				if(at[1] == LAMP_ID) {
					if(world.func_147439_a(x + 1, y + 4, z) == Blocks.field_150350_a) {
						world.func_147465_d(x + 1, y + 4, z, Main.invi, BlockInvi.POLE_TOP_1_2_META, 0);
					}
					if(world.func_147439_a(x + 2, y + 4, z) == Blocks.field_150350_a) {
						world.func_147465_d(x + 2, y + 4, z, Main.invi, BlockInvi.LIGHT_2_META, 0);
					}
				}
				if(at[2] == LAMP_ID) {
					if(world.func_147439_a(x, y + 4, z + 1) == Blocks.field_150350_a) {
						world.func_147465_d(x, y + 4, z + 1, Main.invi, BlockInvi.POLE_TOP_3_4_META, 0);
					}
					if(world.func_147439_a(x, y + 4, z + 2) == Blocks.field_150350_a) {
						world.func_147465_d(x, y + 4, z + 2, Main.invi, BlockInvi.LIGHT_3_META, 0);
					}
				}
				if(at[3] == LAMP_ID) {
					if(world.func_147439_a(x, y + 4, z - 1) == Blocks.field_150350_a) {
						world.func_147465_d(x, y + 4, z - 1, Main.invi, BlockInvi.POLE_TOP_3_4_META, 0);
					}
					if(world.func_147439_a(x, y + 4, z - 2) == Blocks.field_150350_a) {
						world.func_147465_d(x, y + 4, z - 2, Main.invi, BlockInvi.LIGHT_4_META, 0);
					}
				}
			}
		}
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block b, int i) {
		super.func_149749_a(world, x, y, z, b, i);
		// Cells are cleared only if they still hold an invisible block, so any other block placed
		// there since is left alone.
		if(!world.field_72995_K) {
			if(world.func_147439_a(x, y + 1, z) == Main.invi) {
				world.func_147449_b(x, y + 1, z, Blocks.field_150350_a);
			}
			if(world.func_147439_a(x, y + 2, z) == Main.invi) {
				world.func_147449_b(x, y + 2, z, Blocks.field_150350_a);
			}
			if(world.func_147439_a(x, y + 3, z) == Main.invi) {
				world.func_147449_b(x, y + 3, z, Blocks.field_150350_a);
			}
			if(world.func_147439_a(x, y + 4, z) == Main.invi) {
				world.func_147449_b(x, y + 4, z, Blocks.field_150350_a);
			}
			this.removeLampParts(world, x, y, z);
		}
	}
	
	/**
	 * Clears all eight arm cells at y + 4 whatever lampAt holds. It is called when the lamp breaks
	 * and whenever any lampAt entry is EMPTY_ID.
	 */
	private void removeLampParts(World world, int x, int y, int z) {
		if(world.func_147439_a(x - 1, y + 4, z) == Main.invi) {
			world.func_147449_b(x - 1, y + 4, z, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x - 2, y + 4, z) == Main.invi) {
			world.func_147449_b(x - 2, y + 4, z, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x + 1, y + 4, z) == Main.invi) {
			world.func_147449_b(x + 1, y + 4, z, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x + 2, y + 4, z) == Main.invi) {
			world.func_147449_b(x + 2, y + 4, z, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x, y + 4, z + 1) == Main.invi) {
			world.func_147449_b(x, y + 4, z + 1, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x, y + 4, z + 2) == Main.invi) {
			world.func_147449_b(x, y + 4, z + 2, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x, y + 4, z - 1) == Main.invi) {
			world.func_147449_b(x, y + 4, z - 1, Blocks.field_150350_a);
		}
		if(world.func_147439_a(x, y + 4, z - 2) == Main.invi) {
			world.func_147449_b(x, y + 4, z - 2, Blocks.field_150350_a);
		}
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int face, float f1, float f2, float f3) {
		if(!world.field_72995_K) {
			if(world.func_147438_o(x, y, z) instanceof TELamp) {
				TELamp lamp = (TELamp)world.func_147438_o(x, y, z);
				// With an item in hand, the lamp check and the dye check are separate ifs, so both
				// are tested on the same click.
				if(player.field_71071_by.func_70448_g() != null) {
					// The arm index comes from the clicked side; for example, face 5 (+x) targets
					// lampAt[1]. An arm that is already LAMP_ID is left as it is and no item is
					// used.
					if(player.func_71045_bC().func_77973_b() instanceof ItemLamp && lamp.lampAt[this.getIdFromFace(face)] != LAMP_ID) {
						// Outside creative mode one item is taken from the held stack and the slot
						// is written back.
						if(!player.field_71075_bZ.field_75098_d) {
							ItemStack itemstack = player.func_71045_bC();
							itemstack.field_77994_a--;
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, itemstack);
						}
						lamp.updateAt(this.getIdFromFace(face), LAMP_ID);
					}
					// White dye is refused here, because white is the reset value reached by
					// clicking the top face with an empty hand.
					if(player.field_71071_by.func_70448_g().func_77973_b() instanceof ItemDye && player.field_71071_by.func_70448_g().func_77960_j() != Main.WHITE) {
						// updateColour returns the colour it replaced, so a non-white old dye can
						// be handed back as one dye item of that damage value.
						int prevColour = lamp.updateColour(player.field_71071_by.func_70448_g().func_77960_j());
						if(!player.field_71075_bZ.field_75098_d) {
							ItemStack itemstack = player.func_71045_bC();
							itemstack.field_77994_a--;
							player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, itemstack);
							if(prevColour != Main.WHITE) {
								player.func_70099_a(new ItemStack(Items.field_151100_aR, 1, prevColour), 0.0F);
							}
						}
					}
				}
				else {
					// With an empty hand, the top face (1) resets the colour to WHITE and any
					// other face takes an arm off.
					if(face == 1) {
						int prevColour = lamp.updateColour(Main.WHITE);
						if(!player.field_71075_bZ.field_75098_d && prevColour != Main.WHITE) {
							player.func_70099_a(new ItemStack(Items.field_151100_aR, 1, prevColour), 0.0F);
						}
					}
					else {
						if(lamp.lampAt[this.getIdFromFace(face)] == LAMP_ID) {
							if(!player.field_71075_bZ.field_75098_d) {
								// Outside creative mode the removed arm comes back as one
								// Main.ilamp item dropped from the player.
								player.func_145778_a(Main.ilamp, 1, new Random().nextFloat());
							}
							lamp.updateAt(this.getIdFromFace(face), EMPTY_ID);
						}
					}
				}
			}
		}
		// This runs on both sides after every click, even one that changed nothing. The scheduled
		// tick is what adds or removes arm parts after lampAt changes.
		world.func_147464_a(x, y, z, world.func_147439_a(x, y, z), this.func_149738_a(world));
		return false;
	}

	// Maps a clicked side to the index of the lamp arm in TELamp.lampAt
	public static int getIdFromFace(int face) {
		// Sides 2 to 5 map to the arm built on that side in the tick: 2 is -z, 3 is +z, 4 is -x
		// and 5 is +x. Faces 0 and 1 fall through to 0, so using a lamp item on the top or bottom
		// sets arm 0.
		int id = 0;
		if(face == 2) {
			id = 3;
		}
		if(face == 3) {
			id = 2;
		}
		if(face == 4) {
			id = 0;
		}
		if(face == 5) {
			id = 1;
		}
		return id;
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block b) {
		super.func_149695_a(world, x, y, z, b);
		// Any neighbour change reschedules the tick, so missing pole or arm parts are put back.
		world.func_147464_a(x, y, z, world.func_147439_a(x, y, z), this.func_149738_a(world));
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z) {
		super.func_149726_b(world, x, y, z);
		// Placement schedules the first tick, which builds the pole.
		world.func_147464_a(x, y, z, world.func_147439_a(x, y, z), this.func_149738_a(world));
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_149646_a(IBlockAccess blockaccess, int x, int y, int z, int side) {
		return false;
	}
	
	@Override
	public boolean func_149686_d() {
		return false;
	}
	
	@Override
	public boolean func_149662_c() {
		return false;
	}
	
	@Override
	public int func_149645_b() {
		// -1 means the standard block model is not used to draw this block.
		return -1;
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
		// Collision covers only the post. The pole above and the arms get their boxes from the
		// invisible blocks.
		return AxisAlignedBB.func_72330_a(x + 0.4F, y + 0.0F, z + 0.4F, x + 0.6F, y + 1.0F, z + 0.6F);
	}

}
