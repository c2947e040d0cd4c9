package net.minecraft;

import com.google.gson.JsonArray;

import com.mojang.serialization.MapCodec;

import java.util.List;

/**
 * Stand-in for Minecraft's AllOfEnchantmentEffects (class_9712): several entity effects applied in order.
 */
public final class class_9712 {
	public static class_9713 method_60216(class_9721... effects) {
		return new class_9713(List.of(effects));
	}

	private class_9712() {
	}

	public record class_9713(List<class_9721> effects) implements class_9721 {
		public static final MapCodec<class_9713> CODEC = class_2378.method_10230(class_7923.field_51834, class_2960.method_60656("all_of"),
				(allOf, into) -> {
					JsonArray effects = new JsonArray();
					allOf.effects.forEach(effect -> effects.add(class_9721.toJson(effect)));
					into.add("effects", effects);
				});

		@Override
		public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
			effects.forEach(effect -> effect.method_60220(world, level, context, user, pos));
		}

		@Override
		public MapCodec<class_9713> method_60219() {
			return CODEC;
		}
	}
}
