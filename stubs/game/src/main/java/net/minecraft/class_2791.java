package net.minecraft;

/**
 * Stand-in for Minecraft's Chunk (class_2791): its position.
 */
public abstract class class_2791 {
	private final int x;
	private final int z;

	protected class_2791(int x, int z) {
		this.x = x;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getZ() {
		return z;
	}
}
