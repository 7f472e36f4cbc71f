/*
 * Lamp tile entity holding a four-slot lampAt array and a colour id. Each setter changes state and
 * then marks this block for update in the world. That makes func_145844_m pack the full NBT into
 * an update packet, and the client's onDataPacket feeds the tag back through func_145839_a. The
 * same NBT keys therefore serve for saving and for syncing.
 */
package net.welmevex.mod.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.welmevex.mod.Main;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TELamp extends TileEntity
{
	public int[] lampAt = new int[] { 0, 0, 0, 0 };
	public int colourId = Main.WHITE;

	/**
	 * id selects a slot of lampAt and must be 0 to 3.
	 */
	public void updateAt(int id, int value)
	{
		lampAt[id] = value;
		sendForUpdate();
	}

	/**
	 * Returns the colour that was replaced, so the caller can act on it.
	 */
	public int updateColour(int colour)
	{
		final int prevColour = colourId;
		colourId = colour;
		sendForUpdate();
		return prevColour;
	}

	private void sendForUpdate()
	{
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public AxisAlignedBB getRenderBoundingBox()
	{
		// The box reaches three blocks each way horizontally and four up, so arms extending past
		// the block itself are not culled.
		return AxisAlignedBB.func_72330_a(field_145851_c - 3D, field_145848_d + 0D, field_145849_e - 3D, field_145851_c + 3D,
				field_145848_d + 4D, field_145849_e + 3D);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		super.onDataPacket(net, pkt);
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public Packet func_145844_m()
	{
		final S35PacketUpdateTileEntity packet = (S35PacketUpdateTileEntity) super.func_145844_m();
		final NBTTagCompound tag = packet != null ? packet.func_148857_g() : new NBTTagCompound();
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, tag);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74783_a("lamp_array", lampAt);
		nbt.func_74768_a("colour", colourId);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		lampAt = nbt.func_74759_k("lamp_array");
		colourId = nbt.func_74762_e("colour");
	}
}
