// Stand-in for the host: the six sides of a block.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
