// Stand-in for the host: a key binding, pressed by the host through its key code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	private static final List<KeyBinding> all = new ArrayList<KeyBinding>();

	public final String description;
	public final int keyCode;
	public final String category;
	private int presses;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		all.add(this);
	}

	/**
	 * host: the key with this code goes down once
	 */
	public static void press(int keyCode) {
		for (KeyBinding key : all) {
			if (key.keyCode == keyCode) {
				key.presses++;
			}
		}
	}

	/**
	 * host: forgets the presses not read yet, as when a screen opens or the game loses focus
	 */
	public static void releaseAll() {
		for (KeyBinding key : all) {
			key.presses = 0;
		}
	}

	/**
	 * True once for each press.
	 */
	public boolean func_151468_f() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}
}
