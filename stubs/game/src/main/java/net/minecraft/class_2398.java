package net.minecraft;

/**
 * Stand-in for Minecraft's ParticleTypes (class_2398): the particles the code spawns.
 */
public final class class_2398 {
	public static final class_2396<class_2388> field_11217 = new class_2396<>(class_2960.method_60656("block"));
	public static final class_2400 field_27783 = new class_2400(class_2960.method_60656("small_flame"));
	public static final class_2400 field_28013 = new class_2400(class_2960.method_60656("snowflake"));

	private class_2398() {
	}
}
