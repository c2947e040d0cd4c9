package net.minecraft;

/**
 * Stand-in for Minecraft's SoundEvents (class_3417): the sound events the enchantments play. The stand-in
 * registers each under its field's name, as nothing here plays sounds.
 */
public final class class_3417 {
	public static final class_3414 field_14550 = register("field_14550");
	public static final class_3414 field_14663 = register("field_14663");
	public static final class_3414 field_14706 = register("field_14706");
	public static final class_3414 field_15037 = register("field_15037");
	public static final class_3414 field_15040 = register("field_15040");
	public static final class_3414 field_26940 = register("field_26940");

	private static class_3414 register(String name) {
		class_2960 id = class_2960.method_60656(name);
		return class_2378.method_10230(class_7923.field_41172, id, new class_3414(id));
	}

	private class_3417() {
	}
}
