package net.minecraft;

/**
 * Stand-in for Minecraft's Slot (class_1735): one index of an inventory, in a screen.
 */
public class class_1735 {
	private final class_1263 inventory;
	private final int index;

	public class_1735(class_1263 inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
	}

	public class_1799 method_7677() {
		return inventory.getStack(index);
	}

	public boolean method_7674(class_1657 player) {
		return true;
	}

	/**
	 * A player's click that takes the stack out, if the slot allows it; the empty stack otherwise.
	 */
	public class_1799 takeStack(class_1657 player) {
		class_1799 stack = method_7677();
		if (stack.isEmpty() || !method_7674(player)) {
			return class_1799.EMPTY;
		}
		inventory.setStack(index, class_1799.EMPTY);
		return stack;
	}
}
