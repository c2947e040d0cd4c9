package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's NbtComponent (class_9279): custom data, here a compound of string keys and values.
 */
public record class_9279(Map<String, String> nbt) {
	public static final class_9279 field_49302 = new class_9279(Map.of());

	public boolean method_57450(String key) {
		return nbt.containsKey(key);
	}
}
