package net.minecraft;

/**
 * Stand-in for Minecraft's EnchantmentEffectTarget (class_9703): which side of a hit an effect belongs to or
 * acts on.
 */
public enum class_9703 {
	field_51683("attacker"),
	DAMAGING_ENTITY("damaging_entity"),
	field_51685("victim");

	private final String id;

	class_9703(String id) {
		this.id = id;
	}

	public String asString() {
		return id;
	}
}
