package net.minecraft;

/**
 * Stand-in for Minecraft's Screen (class_437): a titled screen (not drawn).
 */
public class class_437 {
	private final class_2561 title;

	public class_437(class_2561 title) {
		this.title = title;
	}

	public class_2561 getTitle() {
		return title;
	}
}
