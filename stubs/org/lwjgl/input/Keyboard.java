// Stand-in for the host: LWJGL's keyboard device, its key codes alone.
package org.lwjgl.input;

public class Keyboard {
	public static final int KEY_RETURN = 28;
	public static final int KEY_RCONTROL = 157;
	public static final int KEY_UP = 200;
	public static final int KEY_LEFT = 203;
	public static final int KEY_RIGHT = 205;
	public static final int KEY_DOWN = 208;
}
