package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's LootCondition (class_5341) and its builder (class_210).
 */
public interface class_5341 {
	boolean test(class_47 context);

	JsonObject toJson();

	@FunctionalInterface
	interface class_210 {
		class_5341 build();
	}
}
