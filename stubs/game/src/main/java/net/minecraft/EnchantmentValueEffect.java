package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's enchantment value effect: changes a number (here the damage of a hit) at a level.
 */
public interface EnchantmentValueEffect {
	/**
	 * The game's apply also takes a Random between the level and the value; this stub has none.
	 */
	float apply(int level, float value);

	MapCodec<? extends EnchantmentValueEffect> getCodec();
}
