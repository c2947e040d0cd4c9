package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's WeatherCheckLootCondition (class_227) and its builder (class_6165).
 */
public record class_227(Boolean thundering) implements class_5341 {
	public static class_6165 method_35564() {
		return new class_6165();
	}

	@Override
	public boolean test(class_47 context) {
		// Checks thunder only; the game's condition can also check rain.
		return thundering == null || thundering == context.world().method_8546();
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:weather_check");
		if (thundering != null) {
			json.addProperty("thundering", thundering);
		}
		return json;
	}

	public static final class class_6165 implements class_210 {
		private Boolean thundering;

		public class_6165 method_35567(boolean thundering) {
			this.thundering = thundering;
			return this;
		}

		@Override
		public class_5341 build() {
			return new class_227(thundering);
		}
	}
}
