package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Stand-in for Minecraft's RegistryKeys (class_7924): the keys of the registries the code names.
 */
public final class class_7924 {
	public static final class_5321<class_2378<class_1887>> field_41265 = class_5321.ofRegistry(class_2960.method_60656("enchantment"));
	public static final class_5321<class_2378<class_1792>> field_41197 = class_5321.ofRegistry(class_2960.method_60656("item"));
	public static final class_5321<class_2378<class_1299<?>>> field_41266 = class_5321.ofRegistry(class_2960.method_60656("entity_type"));
	public static final class_5321<class_2378<MapCodec<? extends class_9721>>> field_51840 = class_5321.ofRegistry(class_2960.method_60656("enchantment_entity_effect_type"));
	public static final class_5321<class_2378<class_1937>> DIMENSION = class_5321.ofRegistry(class_2960.method_60656("dimension"));

	private class_7924() {
	}
}
