package net.minecraft;

/**
 * Stand-in for Minecraft's BlockState (class_2680): which block.
 */
public record class_2680(class_2960 block) {
	public static final class_2680 AIR = new class_2680(class_2960.method_60656("air"));
	public static final class_2680 POWDER_SNOW = new class_2680(class_2960.method_60656("powder_snow"));
}
