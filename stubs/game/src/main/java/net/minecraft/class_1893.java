package net.minecraft;

/**
 * Stand-in for Minecraft's Enchantments (class_1893): the keys of the game's enchantments the code names,
 * and their bootstrap (definitions only; their game effects are not part of the stand-in).
 */
public final class class_1893 {
	public static final class_5321<class_1887> field_9098 = of("quick_charge");
	public static final class_5321<class_1887> field_9103 = of("power");
	public static final class_5321<class_1887> field_9121 = of("knockback");
	public static final class_5321<class_1887> field_9124 = of("fire_aspect");

	private static class_5321<class_1887> of(String path) {
		return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(path));
	}

	public static void bootstrap(class_7891<class_1887> registerable) {
		register(registerable, field_9098, class_3489.field_48313, 3, class_9274.field_49217);
		register(registerable, field_9103, class_3489.field_48311, 5, class_9274.field_49217);
		register(registerable, field_9121, class_3489.field_50107, 2, class_9274.field_49217);
		register(registerable, field_9124, class_3489.field_50108, 2, class_9274.field_49217);
	}

	private static void register(class_7891<class_1887> registerable, class_5321<class_1887> key, class_6862<class_1792> items, int maxLevel, class_9274 slot) {
		class_6885<class_1792> supported = registerable.<class_1792>method_46799(class_7924.field_41197).method_46735(items);
		// Gives all four enchantments the same weight, costs and anvil cost, unlike the game,
		// where these values differ from one enchantment to another.
		registerable.method_46838(key, class_1887.method_60030(class_1887.method_58442(supported, 5, maxLevel, new class_1887.class_9426(1, 10), new class_1887.class_9426(21, 10), 2, slot))
				.method_60060(key.getValue()));
	}

	private class_1893() {
	}
}
