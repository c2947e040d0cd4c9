package net.minecraft;

/**
 * Stand-in for Minecraft's EquipmentSlot (class_1304): the two hands and the four armor slots.
 */
public enum class_1304 {
	/**
	 * The hands give -1 as their slot id in this stub, while the game gives them 0 and 1.
	 */
	field_6173(-1),
	field_6171(-1),
	field_6166(0),
	field_6172(1),
	field_6174(2),
	field_6169(3);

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
