package net.minecraft;

/**
 * Stand-in for Minecraft's MutableText (class_5250): translatable (a key) or literal.
 */
public record class_5250(String content, boolean translatable) implements class_2561 {
	public String getKey() {
		return content;
	}

	@Override
	public String getString() {
		return translatable ? class_2477.getInstance().get(content) : content;
	}
}
