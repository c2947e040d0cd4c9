package net.minecraft;

/**
 * Stand-in for Minecraft's LootContext (class_47) of an enchanted hit: the world, this entity (the victim)
 * and the damage source. class_50 names the entity a condition looks at.
 */
public record class_47(class_3218 world, class_1297 thisEntity, class_1282 damageSource) {

	public enum class_50 {
		field_935("this");

		private final String id;

		class_50(String id) {
			this.id = id;
		}

		public String asString() {
			return id;
		}
	}
}
