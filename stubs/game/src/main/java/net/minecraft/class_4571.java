package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's TimeCheckLootCondition (class_4571): the world's time of day within a range.
 */
public record class_4571(class_42 value) implements class_5341 {
	public static class_6164 method_35559(class_42 value) {
		return new class_6164(value);
	}

	@Override
	public boolean test(class_47 context) {
		return value.test((int) context.world().getTimeOfDay());
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:time_check");
		json.add("value", value.toJson());
		return json;
	}

	public record class_6164(class_42 value) implements class_210 {
		@Override
		public class_5341 build() {
			return new class_4571(value);
		}
	}
}
