// Stand-in for the host: a world of blocks, tile entities, scheduled block updates and entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;

public class World implements IBlockAccess {
	// isRemote: this stand-in is the server's world
	public boolean field_72995_K;
	public List<Entity> field_72996_f = new ArrayList<Entity>();
	public Random field_73012_v = new Random();
	/**
	 * host: the positions marked for clients to resync, each as {x, y, z}
	 */
	public final List<int[]> marked = new ArrayList<int[]>();

	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, Integer> metas = new HashMap<String, Integer>();
	private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();
	private final List<Scheduled> scheduled = new ArrayList<Scheduled>();
	private long time;

	private static class Scheduled {
		final int x, y, z;
		final Block block;
		final long due;

		Scheduled(int x, int y, int z, Block block, long due) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.block = block;
			this.due = due;
		}
	}

	private static String at(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block block = blocks.get(at(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer meta = metas.get(at(x, y, z));
		return meta == null ? 0 : meta;
	}

	/**
	 * Sets block and metadata. A new block replaces the old one: the old one's breakBlock runs, then
	 * the new one gets its tile entity, then its onBlockAdded. With flag bit 1 set, the six
	 * neighbouring blocks are then told through their onNeighborBlockChange; flags 0 tell nobody.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		blocks.put(at(x, y, z), block);
		metas.put(at(x, y, z), meta);
		if (old != block) {
			old.func_149749_a(this, x, y, z, old, oldMeta);
			if (block.hasTileEntity(meta)) {
				func_147455_a(x, y, z, block.createTileEntity(this, meta));
			}
			block.func_149726_b(this, x, y, z);
		}
		if ((flags & 1) != 0) {
			func_147439_a(x - 1, y, z).func_149695_a(this, x - 1, y, z, block);
			func_147439_a(x + 1, y, z).func_149695_a(this, x + 1, y, z, block);
			func_147439_a(x, y - 1, z).func_149695_a(this, x, y - 1, z, block);
			func_147439_a(x, y + 1, z).func_149695_a(this, x, y + 1, z, block);
			func_147439_a(x, y, z - 1).func_149695_a(this, x, y, z - 1, block);
			func_147439_a(x, y, z + 1).func_149695_a(this, x, y, z + 1, block);
		}
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	/**
	 * host: a player breaking the block
	 */
	public boolean func_147468_f(int x, int y, int z) {
		return func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		metas.put(at(x, y, z), meta);
		return true;
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(at(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tileEntity) {
		tileEntity.field_145850_b = this;
		tileEntity.field_145851_c = x;
		tileEntity.field_145848_d = y;
		tileEntity.field_145849_e = z;
		tileEntities.put(at(x, y, z), tileEntity);
	}

	public void func_147475_p(int x, int y, int z) {
		tileEntities.remove(at(x, y, z));
	}

	/**
	 * Schedules the block's updateTick after delay ticks, unless it is scheduled there already.
	 */
	public void func_147464_a(int x, int y, int z, Block block, int delay) {
		for (Scheduled entry : scheduled) {
			if (entry.x == x && entry.y == y && entry.z == z && entry.block == block) {
				return;
			}
		}
		scheduled.add(new Scheduled(x, y, z, block, time + delay));
	}

	public void func_147471_g(int x, int y, int z) {
		marked.add(new int[] { x, y, z });
	}

	/**
	 * Full light.
	 */
	public int func_72802_i(int x, int y, int z, int minLight) {
		return 15 << 20 | 15 << 4;
	}

	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		return true;
	}

	/**
	 * host: one tick: each entity updates, then each due update whose position still holds its
	 * block runs that block's updateTick.
	 */
	public void tick() {
		time++;
		for (Entity entity : new ArrayList<Entity>(field_72996_f)) {
			entity.func_70071_h_();
		}
		List<Scheduled> due = new ArrayList<Scheduled>();
		for (Iterator<Scheduled> it = scheduled.iterator(); it.hasNext();) {
			Scheduled entry = it.next();
			if (entry.due <= time) {
				due.add(entry);
				it.remove();
			}
		}
		for (Scheduled entry : due) {
			if (func_147439_a(entry.x, entry.y, entry.z) == entry.block) {
				entry.block.func_149674_a(this, entry.x, entry.y, entry.z, field_73012_v);
			}
		}
	}
}
