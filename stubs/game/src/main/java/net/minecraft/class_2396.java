package net.minecraft;

/**
 * Stand-in for Minecraft's ParticleType (class_2396).
 */
public class class_2396<T extends class_2394> {
	private final class_2960 id;

	public class_2396(class_2960 id) {
		this.id = id;
	}

	public class_2960 getId() {
		return id;
	}
}
