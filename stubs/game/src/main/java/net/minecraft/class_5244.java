package net.minecraft;

/**
 * Stand-in for Minecraft's ScreenTexts (class_5244).
 */
public final class class_5244 {
	public static final class_2561 field_24336 = class_2561.method_43471("gui.yes");
	public static final class_2561 field_24337 = class_2561.method_43471("gui.no");

	private class_5244() {
	}
}
