package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's EntityPredicate (class_2048) and its builder (class_2049): here only its flags.
 */
public record class_2048(class_2040 flags) {
	public boolean test(class_1297 entity) {
		return entity != null && (flags == null || flags.test(entity));
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (flags != null) {
			json.add("flags", flags.toJson());
		}
		return json;
	}

	public static final class class_2049 {
		private class_2040 flags;

		public static class_2049 method_8916() {
			return new class_2049();
		}

		public class_2049 method_8919(class_2040.class_2041 flags) {
			this.flags = flags.build();
			return this;
		}

		public class_2048 build() {
			return new class_2048(flags);
		}
	}
}
