// Stand-in for the host: a channel that carries messages as bytes from the client to the integrated server.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
	private final Map<Integer, Registration> byDiscriminator = new HashMap<Integer, Registration>();
	private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();

	private static class Registration {
		final Class<?> message;
		final Class<?> handler;
		final Side side;

		Registration(Class<?> message, Class<?> handler, Side side) {
			this.message = message;
			this.handler = handler;
			this.side = side;
		}
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		byDiscriminator.put(discriminator, new Registration(requestMessageType, messageHandler, side));
		discriminators.put(requestMessageType, discriminator);
	}

	/**
	 * host: the discriminator a message class was registered with, or null
	 */
	public Integer discriminatorOf(Class<?> messageType) {
		return discriminators.get(messageType);
	}

	/**
	 * Writes the discriminator and the message into bytes; the server reads a fresh message from them
	 * and hands it to a fresh handler, for the client's own player.
	 */
	public void sendToServer(IMessage message) {
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		Registration registration = byDiscriminator.get((int) buf.readUnsignedByte());
		if (registration.side != Side.SERVER) {
			return;
		}
		try {
			IMessage received = (IMessage) registration.message.newInstance();
			received.fromBytes(buf);
			@SuppressWarnings("unchecked")
			IMessageHandler<IMessage, ?> handler = (IMessageHandler<IMessage, ?>) registration.handler.newInstance();
			EntityPlayerMP player = (EntityPlayerMP) Minecraft.func_71410_x().field_71439_g;
			handler.onMessage(received, new MessageContext(new NetHandlerPlayServer(player), Side.SERVER));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
