package net.minecraft;

/**
 * Stand-in for Minecraft's ClientWorld (class_638): the client's copy of a world.
 */
public class class_638 extends class_1937 {
	public class_638(class_5269 properties, class_5455 registryManager, class_2874 dimension) {
		super(properties, class_5321.method_29179(class_7924.DIMENSION, class_2960.method_60656("overworld")), registryManager,
				class_6880.of(dimension), () -> null, true, false, 0L, 1000000);
	}
}
