/*
 * Sword, arrow and potion are plain items here, unlike the game's item subclasses.
 */
package net.minecraft;

/**
 * Stand-in for Minecraft's Items (class_1802): the items the stand-in game offers.
 */
public final class class_1802 {
	public static final class_1792 AIR = register("air", new class_1792(0));
	public static final class_1792 DIAMOND_SWORD = register("diamond_sword", new class_1792(1561));
	public static final class_1792 BOW = register("bow", new class_1753(384));
	public static final class_1792 ARROW = register("arrow", new class_1792(0));
	public static final class_1792 POTION = register("potion", new class_1792(0));
	public static final class_1792 IRON_CHESTPLATE = register("iron_chestplate", new class_1738(class_1304.field_6174, 240));

	private static class_1792 register(String id, class_1792 item) {
		return class_2378.method_10230(class_7923.ITEM, class_2960.method_60656(id), item);
	}

	private class_1802() {
	}
}
