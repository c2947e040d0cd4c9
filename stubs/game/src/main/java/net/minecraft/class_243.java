package net.minecraft;

/**
 * Stand-in for Minecraft's Vec3d (class_243).
 */
public record class_243(double x, double y, double z) {
	public static final class_243 ZERO = new class_243(0, 0, 0);

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}
}
