// Stand-in for the host: data kept for one block position.
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * Saves its registered id and position; an unregistered class just gets no id, where the game
 * throws.
 */
public class TileEntity {
	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;

	/**
	 * Writes the id it was registered under and its position.
	 */
	public void func_145841_b(NBTTagCompound nbt) {
		for (Map.Entry<String, Class<? extends TileEntity>> entry : GameRegistry.tileEntities.entrySet()) {
			if (entry.getValue() == getClass()) {
				nbt.func_74778_a("id", entry.getKey());
			}
		}
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public Packet func_145844_m() {
		return null;
	}

	public Block func_145838_q() {
		return field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
	}

	public World func_145831_w() {
		return field_145850_b;
	}

	// Forge

	public AxisAlignedBB getRenderBoundingBox() {
		// Forge derives this from the block instead of a fixed unit cube.
		return AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1);
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}
}
