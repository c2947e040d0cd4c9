package net.minecraft;

/**
 * Stand-in for Minecraft's EquipmentSlot (class_1304): the two hands and the four armor slots.
 */
public enum class_1304 {
	MAINHAND(-1),
	OFFHAND(-1),
	FEET(0),
	LEGS(1),
	CHEST(2),
	HEAD(3);

	private final int armorIndex;

	class_1304(int armorIndex) {
		this.armorIndex = armorIndex;
	}

	public boolean isArmorSlot() {
		return armorIndex >= 0;
	}

	public int getEntitySlotId() {
		return armorIndex;
	}
}
