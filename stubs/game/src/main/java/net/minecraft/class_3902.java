package net.minecraft;

import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

/**
 * Stand-in for Minecraft's Unit (class_3902).
 */
public enum class_3902 {
	INSTANCE;

	public static final Codec<class_3902> field_51563 = unit -> new JsonObject();
}
