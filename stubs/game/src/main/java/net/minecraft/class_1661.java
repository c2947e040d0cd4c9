package net.minecraft;

/**
 * Stand-in for Minecraft's PlayerInventory (class_1661): slots 36 to 39 are the armor, feet to head, as in
 * the game; slot 0 the main hand, 40 the off hand.
 */
public class class_1661 implements class_1263 {
	private final class_1657 player;

	public class_1661(class_1657 player) {
		this.player = player;
	}

	private static class_1304 slotOf(int index) {
		return switch (index) {
			case 36 -> class_1304.field_6166;
			case 37 -> class_1304.field_6172;
			case 38 -> class_1304.field_6174;
			case 39 -> class_1304.field_6169;
			case 40 -> class_1304.field_6171;
			// Every other index falls to the main hand in this stub, while the game keeps 36
			// separate main slots.
			default -> class_1304.field_6173;
		};
	}

	@Override
	public class_1799 getStack(int slot) {
		return player.method_6118(slotOf(slot));
	}

	@Override
	public void setStack(int slot, class_1799 stack) {
		player.equipStack(slotOf(slot), stack);
	}
}
