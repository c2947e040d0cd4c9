/*
 * The zombie's attack damage of 3.0 is set by its factory in this stub, while the game takes it
 * from the zombie's default attributes.
 */
package net.minecraft;

import java.util.function.BiFunction;

/**
 * Stand-in for Minecraft's EntityType (class_1299): an id and a factory.
 */
public final class class_1299<T extends class_1297> {
	public static final class_1299<class_1309> ZOMBIE = register("zombie", (type, world) -> {
		class_1309 zombie = new class_1309(type, world);
		zombie.method_6127().setBaseValue(class_5134.field_23721, 3.0);
		return zombie;
	});
	public static final class_1299<class_1309> ARMOR_STAND = register("armor_stand", class_1309::new);
	public static final class_1299<class_1657> PLAYER = register("player", (type, world) -> new class_1657(world));
	public static final class_1299<class_1297> LIGHTNING_BOLT = register("lightning_bolt", class_1297::new);
	public static final class_1299<class_1665> ARROW = register("arrow", class_1665::new);

	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(BiFunction<class_1299<T>, class_1937, T> factory) {
		this.factory = factory;
	}

	private static <T extends class_1297> class_1299<T> register(String id, BiFunction<class_1299<T>, class_1937, T> factory) {
		return class_2378.method_10230(class_7923.ENTITY_TYPE, class_2960.method_60656(id), new class_1299<>(factory));
	}

	public T create(class_1937 world) {
		return factory.apply(this, world);
	}
}
