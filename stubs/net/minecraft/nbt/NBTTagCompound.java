// Stand-in for the host: a tag of named values; a missing key reads as 0 or an empty array.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Values stay in a map; int arrays are copied in and out, where the game shares the array.
 */
public class NBTTagCompound {
	private final Map<String, Object> values = new HashMap<String, Object>();

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public void func_74783_a(String key, int[] value) {
		values.put(key, value.clone());
	}

	public int[] func_74759_k(String key) {
		Object value = values.get(key);
		return value instanceof int[] ? ((int[]) value).clone() : new int[0];
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Double ? (Double) value : 0.0D;
	}

	public void func_74778_a(String key, String value) {
		values.put(key, value);
	}
}
