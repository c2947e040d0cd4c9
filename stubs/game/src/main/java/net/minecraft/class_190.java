package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's DamageSourcePropertiesLootCondition (class_190): a predicate on the damage source.
 */
public record class_190(class_2022 predicate) implements class_5341 {
	public static class_210 method_837(class_2022.class_2023 predicate) {
		return () -> new class_190(predicate.build());
	}

	@Override
	public boolean test(class_47 context) {
		return context.damageSource() != null && predicate.test(context.damageSource());
	}

	@Override
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		json.addProperty("condition", "minecraft:damage_source_properties");
		json.add("predicate", predicate.toJson());
		return json;
	}
}
