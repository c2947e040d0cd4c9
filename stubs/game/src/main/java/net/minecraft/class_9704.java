package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import com.mojang.serialization.Codec;

/**
 * Stand-in for Minecraft's EnchantmentLevelBasedValue (class_9704): a constant (class_9706) or a linear value
 * (class_9709) of the enchantment level.
 */
public interface class_9704 {
	Codec<class_9704> field_51690 = class_9704::toJson;

	/**
	 * Only constant and linear kinds exist here; the game also has clamped, fraction,
	 * levels-squared and lookup values.
	 */
	float method_60188(int level);

	JsonElement toJson();

	static class_9706 method_60186(float value) {
		return new class_9706(value);
	}

	static class_9709 method_60187(float base, float perLevelAboveFirst) {
		return new class_9709(base, perLevelAboveFirst);
	}

	static class_9709 method_60194(float base) {
		return new class_9709(base, base);
	}

	record class_9706(float value) implements class_9704 {
		@Override
		public float method_60188(int level) {
			return value;
		}

		@Override
		public JsonElement toJson() {
			return new JsonPrimitive(value);
		}
	}

	record class_9709(float base, float perLevelAboveFirst) implements class_9704 {
		@Override
		public float method_60188(int level) {
			return base + perLevelAboveFirst * (level - 1);
		}

		@Override
		public JsonElement toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("type", "minecraft:linear");
			json.addProperty("base", base);
			json.addProperty("per_level_above_first", perLevelAboveFirst);
			return json;
		}
	}
}
