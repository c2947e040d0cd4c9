package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's ComponentMapImpl (class_9335): a stack's own, changeable components.
 */
public final class class_9335 implements class_9323 {
	private final Map<class_9331<?>, Object> components;

	public class_9335() {
		this(new LinkedHashMap<>());
	}

	private class_9335(Map<class_9331<?>, Object> components) {
		this.components = components;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T method_57829(class_9331<? extends T> type) {
		// Only values set here are seen; the game's map falls back to the item's default
		// components.
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57938(class_9331<? super T> type, T value) {
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	public class_9335 method_57941() {
		return new class_9335(new LinkedHashMap<>(components));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_9335 other && components.equals(other.components);
	}

	@Override
	public int hashCode() {
		return components.hashCode();
	}
}
