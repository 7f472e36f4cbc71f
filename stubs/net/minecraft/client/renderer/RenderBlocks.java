// Stand-in for the host: the block renderer handed to block rendering handlers.
package net.minecraft.client.renderer;

public class RenderBlocks {
}
