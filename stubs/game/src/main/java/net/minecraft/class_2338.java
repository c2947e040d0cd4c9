package net.minecraft;

/**
 * Stand-in for Minecraft's BlockPos (class_2338).
 */
public class class_2338 extends class_2382 {
	public class_2338(int x, int y, int z) {
		super(x, y, z);
	}

	public class_2338 method_10059(class_2382 offset) {
		return new class_2338(getX() - offset.getX(), getY() - offset.getY(), getZ() - offset.getZ());
	}
}
