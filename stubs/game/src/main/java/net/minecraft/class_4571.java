package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's TimeCheckLootCondition (class_4571): the world's time of day, taken modulo the
 * period when one is set, within a range.
 */
public record class_4571(class_42 value, Long period) implements class_5341 {
	public static class_6164 method_35559(class_42 value) {
		return new class_6164(value, null);
	}

	@Override
	public boolean test(class_47 context) {
		long time = context.world().getTimeOfDay();
		return value.test((int) (period == null ? time : time % period));
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:time_check");
		if (period != null) {
			json.addProperty("period", period);
		}
		json.add("value", value.toJson());
		return json;
	}

	public record class_6164(class_42 value, Long period) implements class_210 {
		public class_6164 method_35560(long period) {
			return new class_6164(value, period);
		}

		@Override
		public class_5341 build() {
			return new class_4571(value, period);
		}
	}
}
