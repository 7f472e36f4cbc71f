// Stand-in for the host: a packet of the game's protocol.
package net.minecraft.network;

public abstract class Packet {
}
