package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's AddEnchantmentEffect (class_9711): adds a level-based value.
 */
public record class_9711(class_9704 value) implements EnchantmentValueEffect {
	public static final MapCodec<class_9711> CODEC = class_2378.method_10230(class_7923.ENCHANTMENT_VALUE_EFFECT_TYPE, class_2960.method_60656("add"),
			(effect, into) -> into.add("value", class_9704.field_51690.encode(effect.value)));

	@Override
	public float apply(int level, float input) {
		return input + value.method_60188(level);
	}

	@Override
	public MapCodec<class_9711> getCodec() {
		return CODEC;
	}
}
