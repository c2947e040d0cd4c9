package net.minecraft;

/**
 * Stand-in for Minecraft's ServerPlayerEntity (class_3222): a player on the server, named.
 */
public class class_3222 extends class_1657 {
	private final String name;

	public class_3222(class_3218 world, String name) {
		super(world);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
