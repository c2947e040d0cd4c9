package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's EnchantmentEffectComponentTypes (class_9701): the two effect components the
 * definitions use, POST_ATTACK and DAMAGE.
 */
public final class class_9701 {
	public static final class_9331<List<class_1887.TargetedEffect>> field_51665 = register("post_attack");
	public static final class_9331<List<class_1887.EffectEntry>> field_51661 = register("damage");

	private static <T> class_9331<T> register(String id) {
		return class_2378.method_10230(class_7923.field_51832, class_2960.method_60656(id), class_9331.<T>method_57873().method_57880());
	}

	private class_9701() {
	}
}
