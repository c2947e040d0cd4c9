package net.minecraft;

/**
 * Stand-in for Minecraft's ConstantFloatProvider (class_5862).
 */
public record class_5862(float value) {
	public static class_5862 method_33908(float value) {
		return new class_5862(value);
	}
}
