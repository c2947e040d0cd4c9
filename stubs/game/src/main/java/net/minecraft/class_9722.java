package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's EnchantmentLocationBasedEffect (class_9722).
 */
public interface class_9722 {
	MapCodec<? extends class_9722> method_60219();
}
