package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's PlayerScreenHandler (class_1723): here the four armor slots of the player's screen.
 */
public class class_1723 {
	private final Map<class_1304, class_9692> armorSlots = new EnumMap<>(class_1304.class);

	public class_1723(class_1657 player) {
		class_1661 inventory = new class_1661(player);
		for (class_1304 slot : new class_1304[] {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166}) {
			armorSlots.put(slot, new class_9692(inventory, slot, 36 + slot.getEntitySlotId(), 8, 8 + (3 - slot.getEntitySlotId()) * 18));
		}
	}

	public class_9692 getArmorSlot(class_1304 slot) {
		return armorSlots.get(slot);
	}
}
