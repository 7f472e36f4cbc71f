/*
 * Carries a texture index and a colour id as two variable-length shorts, written and read in that
 * order. On receipt the handler looks at the player's held stack. Only if its item is an
 * ItemPainter does it store the values under the stack's "index" and "colour" keys. When the
 * context side is the client, it also copies them into GuiPaint's static selection fields.
 */
package net.welmevex.mod.messages;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.welmevex.mod.gui.GuiPaint;
import net.welmevex.mod.items.ItemPainter;
import net.minecraft.item.ItemStack;

public class PacketGui implements IMessage
{
	private int textureId;
	private int colourId;

	public PacketGui(int id, int colour)
	{
		textureId = id;
		colourId = colour;
	}

	/**
	 * The empty constructor lets the network layer create an instance before fromBytes fills it.
	 */
	public PacketGui()
	{
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads in the same order toBytes writes; swapping either side would mix up the two
		// values.
		textureId = ByteBufUtils.readVarShort(buf);
		colourId = ByteBufUtils.readVarShort(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeVarShort(buf, textureId);
		ByteBufUtils.writeVarShort(buf, colourId);
	}

	public static class Handler implements IMessageHandler<PacketGui, IMessage>
	{
		@Override
		public IMessage onMessage(PacketGui message, MessageContext ctx)
		{
			final ItemStack held = ctx.getServerHandler().field_147369_b.field_71071_by.func_70448_g();
			if (held != null && held.func_77973_b() instanceof ItemPainter)
			{
				held.field_77990_d.func_74768_a("index", message.textureId);
				held.field_77990_d.func_74768_a("colour", message.colourId);
				if (ctx.side == Side.CLIENT)
				{
					GuiPaint.gotSelected = true;
					GuiPaint.selectedIconIndex = message.textureId;
					GuiPaint.selectedColour = message.colourId;
				}
			}
			return null;
		}
	}
}
