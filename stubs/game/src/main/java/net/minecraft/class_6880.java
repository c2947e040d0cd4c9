package net.minecraft;

import java.util.Objects;

/**
 * Stand-in for Minecraft's RegistryEntry (class_6880): a value, and for a reference (class_6883) the key it
 * is registered under.
 */
public interface class_6880<T> {
	T value();

	static <T> class_6880<T> of(T value) {
		return () -> value;
	}

	final class class_6883<T> implements class_6880<T> {
		private final class_5321<T> key;
		private final T value;

		public class_6883(class_5321<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public class_5321<T> registryKey() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof class_6883<?> other && key.equals(other.key);
		}

		@Override
		public int hashCode() {
			return Objects.hash(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
