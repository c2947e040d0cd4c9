package net.minecraft;

/**
 * Stand-in for Minecraft's ArmorSlot (class_9692): a slot over a worn armor piece.
 */
public class class_9692 extends class_1735 {
	private final class_1304 equipmentSlot;

	public class_9692(class_1263 inventory, class_1304 equipmentSlot, int index, int x, int y) {
		super(inventory, index, x, y);
		this.equipmentSlot = equipmentSlot;
	}

	public class_1304 getEquipmentSlot() {
		return equipmentSlot;
	}

	@Override
	public boolean method_7674(class_1657 player) {
		// No binding-curse check here, unlike the game's armor slot.
		return super.method_7674(player);
	}
}
