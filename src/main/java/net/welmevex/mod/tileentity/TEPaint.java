/*
 * Paint mark tile entity holding a texture index, a facing and a colour id, all set together by
 * initialize. After a change it marks its block for update. func_145844_m then writes the NBT from
 * func_145841_b into an update packet, and onDataPacket reads it back with func_145839_a. The NBT
 * keys are therefore both the save format and the sync format.
 */
package net.welmevex.mod.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TEPaint extends TileEntity {
	/**
	 * -1 means no texture chosen yet; TEPaintRenderer then falls back to texture 0.
	 */
	public int id = -1;
	public int facing = 0;
	public int colourId = -1;

	public void initialize(int id, int facing, int colour) {
		this.id = id;
		this.facing = facing;
		colourId = colour;
		sendForUpdate();
	}

	private void sendForUpdate() {
		field_145850_b.func_147471_g(field_145851_c, field_145848_d,
				field_145849_e);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox() {
		// Unbounded box so the paint is never culled
		return AxisAlignedBB
				.func_72330_a(Double.NEGATIVE_INFINITY,
						Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY,
						Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY,
						Double.POSITIVE_INFINITY);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		super.onDataPacket(net, pkt);
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public Packet func_145844_m() {
		// Starts from the base packet's tag when there is one, otherwise from a fresh tag. It then
		// adds this class's fields and wraps them in a new packet with action 1.
		final S35PacketUpdateTileEntity packet = (S35PacketUpdateTileEntity) super
				.func_145844_m();
		final NBTTagCompound tag = packet != null ? packet.func_148857_g()
				: new NBTTagCompound();
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d,
				field_145849_e, 1, tag);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("paintid", id);
		nbt.func_74768_a("direction", facing);
		nbt.func_74768_a("colour", colourId);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		id = nbt.func_74762_e("paintid");
		facing = nbt.func_74762_e("direction");
		colourId = nbt.func_74762_e("colour");
	}
}
