package net.minecraft;

/**
 * Stand-in for Minecraft's AttributeModifierSlot (class_9274): the equipment slots an enchantment acts from.
 */
public enum class_9274 {
	field_49217("mainhand"),
	field_49219("hand"),
	field_49224("armor");

	private final String id;

	class_9274(String id) {
		this.id = id;
	}

	public String asString() {
		return id;
	}

	public boolean matches(class_1304 slot) {
		return switch (this) {
			case field_49217 -> slot == class_1304.field_6173;
			case field_49219 -> slot == class_1304.field_6173 || slot == class_1304.field_6171;
			case field_49224 -> slot.isArmorSlot();
		};
	}
}
