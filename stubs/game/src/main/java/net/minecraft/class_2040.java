package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Stand-in for Minecraft's EntityFlagsPredicate (class_2040) and its builder (class_2041): here on-ground.
 */
public record class_2040(Boolean isOnGround) {
	public boolean test(class_1297 entity) {
		return isOnGround == null || isOnGround == entity.isOnGround();
	}

	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (isOnGround != null) {
			json.addProperty("is_on_ground", isOnGround);
		}
		return json;
	}

	public static final class class_2041 {
		private Boolean isOnGround;

		public static class_2041 method_8897() {
			return new class_2041();
		}

		public class_2041 method_59918(Boolean isOnGround) {
			this.isOnGround = isOnGround;
			return this;
		}

		public class_2040 build() {
			return new class_2040(isOnGround);
		}
	}
}
