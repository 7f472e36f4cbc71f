// Stand-in for the host: FML's buffer helpers.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	/**
	 * Writes the low 15 bits as a short, its top bit set when a byte with bits 15 to 22 follows.
	 */
	public static void writeVarShort(ByteBuf buf, int value) {
		int low = value & 0x7FFF;
		int high = (value >> 15) & 0xFF;
		buf.writeShort(high != 0 ? low | 0x8000 : low);
		if (high != 0) {
			buf.writeByte(high);
		}
	}

	public static int readVarShort(ByteBuf buf) {
		int low = buf.readUnsignedShort();
		if ((low & 0x8000) == 0) {
			return low;
		}
		return (low & 0x7FFF) | buf.readUnsignedByte() << 15;
	}
}
