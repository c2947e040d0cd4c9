package net.minecraft;

/**
 * Stand-in for Minecraft's WorldChunk (class_2818): a chunk of a world.
 */
public class class_2818 extends class_2791 {
	private final class_1937 world;

	public class_2818(class_1937 world, int x, int z) {
		super(x, z);
		this.world = world;
	}

	public class_1937 getWorld() {
		return world;
	}
}
