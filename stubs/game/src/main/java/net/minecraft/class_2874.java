package net.minecraft;

/**
 * Stand-in for Minecraft's DimensionType (class_2874): whether its time is fixed (as in the Nether and the End).
 */
public record class_2874(boolean hasFixedTime) {
	public static final class_2874 OVERWORLD = new class_2874(false);
}
