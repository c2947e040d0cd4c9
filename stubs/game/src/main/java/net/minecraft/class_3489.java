package net.minecraft;

/**
 * Stand-in for Minecraft's ItemTags (class_3489): the enchantable item tags the definitions name.
 */
public final class class_3489 {
	public static final class_6862<class_1792> field_48303 = of("enchantable/armor");
	public static final class_6862<class_1792> field_48311 = of("enchantable/bow");
	public static final class_6862<class_1792> field_48313 = of("enchantable/crossbow");
	public static final class_6862<class_1792> field_50107 = of("enchantable/sharp_weapon");
	public static final class_6862<class_1792> field_50108 = of("enchantable/fire_aspect");

	private static class_6862<class_1792> of(String path) {
		return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(path));
	}

	private class_3489() {
	}
}
