package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's EntityPropertiesLootCondition (class_215): a predicate on an entity of the context.
 */
public record class_215(class_47.class_50 entity, class_2048 predicate) implements class_5341 {
	public static class_210 method_917(class_47.class_50 entity, class_2048.class_2049 predicate) {
		return () -> new class_215(entity, predicate.build());
	}

	@Override
	public boolean test(class_47 context) {
		// Ignores the target and tests this entity; the game tests the target's entity.
		return predicate.test(context.thisEntity());
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:entity_properties");
		json.addProperty("entity", entity.asString());
		json.add("predicate", predicate.toJson());
		return json;
	}
}
