package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's DataComponentTypes (class_9334): the stack components the code and the game use.
 */
public final class class_9334 {
	/**
	 * None of these has a codec here, unlike the game's component types.
	 */
	public static final class_9331<class_9279> field_49628 = class_9331.<class_9279>method_57873().method_57880();
	public static final class_9331<class_2561> field_49631 = class_9331.<class_2561>method_57873().method_57880();
	public static final class_9331<class_2561> field_50239 = class_9331.<class_2561>method_57873().method_57880();
	public static final class_9331<Map<class_6880<class_1887>, Integer>> ENCHANTMENTS = class_9331.<Map<class_6880<class_1887>, Integer>>method_57873().method_57880();

	private class_9334() {
	}
}
