// Stand-in for the host: what a player may do.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	// creative mode
	public boolean field_75098_d;
}
