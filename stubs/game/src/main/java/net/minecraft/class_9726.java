package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's MultiplyEnchantmentEffect (class_9726): multiplies by a level-based factor.
 */
public record class_9726(class_9704 factor) implements EnchantmentValueEffect {
	public static final MapCodec<class_9726> CODEC = class_2378.method_10230(class_7923.ENCHANTMENT_VALUE_EFFECT_TYPE, class_2960.method_60656("multiply"),
			(effect, into) -> into.add("factor", class_9704.field_51690.encode(effect.factor)));

	@Override
	public float apply(int level, float input) {
		return input * factor.method_60188(level);
	}

	@Override
	public MapCodec<class_9726> getCodec() {
		return CODEC;
	}
}
