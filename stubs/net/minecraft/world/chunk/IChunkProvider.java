// Stand-in for the host: what makes and holds chunks; the stand-in has no chunks.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
