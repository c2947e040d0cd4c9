package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's BoundedIntUnaryOperator (class_42): an inclusive range.
 */
public record class_42(int min, int max) {
	public static class_42 method_282(int min, int max) {
		return new class_42(min, max);
	}

	public boolean test(int value) {
		return value >= min && value <= max;
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("min", min);
		json.addProperty("max", max);
		return json;
	}
}
