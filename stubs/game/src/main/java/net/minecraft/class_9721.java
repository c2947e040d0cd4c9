package net.minecraft;

import com.google.gson.JsonObject;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's EnchantmentEntityEffect (class_9721): acts on an entity; written to data with the
 * type its codec is registered under.
 */
public interface class_9721 extends class_9722 {
	void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos);

	@Override
	MapCodec<? extends class_9721> method_60219();

	static JsonObject toJson(class_9721 effect) {
		JsonObject json = new JsonObject();
		class_2960 type = class_7923.field_51834.getId(effect.method_60219());
		if (type == null) {
			throw new IllegalStateException("Unregistered enchantment entity effect type: " + effect);
		}
		json.addProperty("type", type.toString());
		effect.method_60219().encodeUnchecked(effect, json);
		return json;
	}
}
