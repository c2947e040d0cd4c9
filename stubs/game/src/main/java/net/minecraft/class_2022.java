package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's DamageSourcePredicate (class_2022) and its builder (class_2023): here is-direct.
 */
public record class_2022(Boolean isDirect) {
	public boolean test(class_1282 source) {
		return isDirect == null || isDirect == source.isDirect();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (isDirect != null) {
			json.addProperty("is_direct", isDirect);
		}
		return json;
	}

	public static final class class_2023 {
		private Boolean isDirect;

		public static class_2023 method_8855() {
			return new class_2023();
		}

		public class_2023 method_60488(boolean isDirect) {
			this.isDirect = isDirect;
			return this;
		}

		public class_2022 build() {
			return new class_2022(isDirect);
		}
	}
}
