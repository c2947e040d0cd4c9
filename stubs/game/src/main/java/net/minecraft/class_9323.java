package net.minecraft;

/**
 * Stand-in for Minecraft's ComponentMap (class_9323).
 */
public interface class_9323 {
	<T> T method_57829(class_9331<? extends T> type);

	default <T> T method_57830(class_9331<? extends T> type, T fallback) {
		T value = method_57829(type);
		return value != null ? value : fallback;
	}

	default boolean method_57832(class_9331<?> type) {
		return method_57829(type) != null;
	}
}
