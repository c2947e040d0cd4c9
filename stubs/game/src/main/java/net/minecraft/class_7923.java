package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's Registries (class_7923): the game's static registries.
 */
public final class class_7923 {
	public static final class_2378<class_3414> field_41172 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60656("sound_event")), null);
	public static final class_2378<class_9331<?>> field_51832 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60656("enchantment_effect_component_type")), null);
	public static final class_2378<MapCodec<? extends class_9721>> field_51834 = new class_2378<>(class_7924.field_51840, null);
	public static final class_2378<MapCodec<? extends class_9722>> field_51835 = new class_2378<>(class_5321.ofRegistry(class_2960.method_60656("enchantment_location_based_effect_type")), null);
	public static final class_2378<MapCodec<? extends EnchantmentValueEffect>> ENCHANTMENT_VALUE_EFFECT_TYPE = new class_2378<>(class_5321.ofRegistry(class_2960.method_60656("enchantment_value_effect_type")), null);
	public static final class_2378<class_1792> ITEM = new class_2378<>(class_7924.field_41197, null);
	public static final class_2378<class_1299<?>> ENTITY_TYPE = new class_2378<>(class_7924.field_41266, null);

	/**
	 * Loads the game's content into the static registries, as the game's bootstrap does before anything runs.
	 */
	public static void bootstrap() {
		// Unlike the game, this neither freezes nor validates registries; it only initializes the
		// listed classes so their static fields register.
		for (Class<?> content : new Class<?>[] {class_1299.class, class_1802.class, class_3417.class, class_9701.class,
				class_9712.class_9713.class, class_9727.class, class_9739.class, class_9711.class, class_9726.class}) {
			try {
				Class.forName(content.getName(), true, content.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private class_7923() {
	}
}
