package net.minecraft;

import java.util.Map;

/**
 * Stand-in for Minecraft's EnchantmentHelper (class_1890): levels on stacks, and the enchantment effects of
 * a hit.
 */
public final class class_1890 {

	public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
		return stack.getEnchantments().getOrDefault(enchantment, 0);
	}

	public static boolean method_60142(class_1799 stack, class_9331<?> componentType) {
		return stack.getEnchantments().keySet().stream().anyMatch(enchantment -> enchantment.value().hasEffect(componentType));
	}

	/**
	 * The weapon's DAMAGE effects applied to the damage of a hit.
	 */
	public static float getDamage(class_3218 world, class_1799 weapon, class_1297 victim, class_1282 source, float damage) {
		for (Map.Entry<class_6880<class_1887>, Integer> enchantment : weapon.getEnchantments().entrySet()) {
			damage = enchantment.getKey().value().modifyDamage(world, enchantment.getValue(), victim, source, damage);
		}
		return damage;
	}

	/**
	 * After a hit: the POST_ATTACK effects of the attacker's equipment (enchanted ATTACKER), then of the
	 * victim's (enchanted VICTIM), each from the slots its enchantment acts from.
	 */
	public static void onTargetDamaged(class_3218 world, class_1297 victim, class_1282 source) {
		if (source.method_5529() instanceof class_1309 attacker) {
			forEachEnchantment(world, attacker, class_9703.field_51683, victim, source);
		}
		if (victim instanceof class_1309 living) {
			forEachEnchantment(world, living, class_9703.field_51685, victim, source);
		}
	}

	private static void forEachEnchantment(class_3218 world, class_1309 owner, class_9703 side, class_1297 victim, class_1282 source) {
		for (class_1304 slot : class_1304.values()) {
			class_1799 stack = owner.method_6118(slot);
			for (Map.Entry<class_6880<class_1887>, Integer> enchantment : stack.getEnchantments().entrySet()) {
				if (enchantment.getKey().value().slotMatches(slot)) {
					enchantment.getKey().value().onTargetDamaged(world, enchantment.getValue(), new class_9699(stack, slot, owner), side, victim, source);
				}
			}
		}
	}

	private class_1890() {
	}
}
