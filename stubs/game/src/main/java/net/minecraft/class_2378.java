package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's Registry (class_2378): values registered under identifiers, in order.
 */
public class class_2378<T> implements class_7871<T>, class_7225.class_7226<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Codec<T> elementCodec;
	private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

	public class_2378(class_5321<? extends class_2378<T>> key, Codec<T> elementCodec) {
		this.key = key;
		this.elementCodec = elementCodec;
	}

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.add(class_5321.method_29179(registry.key, id), entry);
		return entry;
	}

	/**
	 * Never freezes, so registering late works here; the game's registry throws once frozen.
	 */
	public class_6880.class_6883<T> add(class_5321<T> key, T value) {
		if (entries.containsKey(key.getValue())) {
			throw new IllegalStateException("Duplicate registration of " + key);
		}
		class_6880.class_6883<T> reference = new class_6880.class_6883<>(key, value);
		entries.put(key.getValue(), reference);
		return reference;
	}

	public class_6880<T> method_47983(T value) {
		return entries.values().stream().filter(entry -> entry.value() == value).findFirst()
				.orElseThrow(() -> new IllegalStateException("Unregistered value in " + key.getValue() + ": " + value));
	}

	public Optional<class_6880.class_6883<T>> method_55841(class_2960 id) {
		return Optional.ofNullable(entries.get(id));
	}

	public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
		return method_55841(key.getValue());
	}

	public class_2960 getId(T value) {
		return entries.values().stream().filter(entry -> entry.value() == value).findFirst()
				.map(entry -> entry.registryKey().getValue()).orElse(null);
	}

	public T get(class_2960 id) {
		class_6880.class_6883<T> entry = entries.get(id);
		return entry == null ? null : entry.value();
	}

	@Override
	public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
		return new class_6885.class_6888<>(tag);
	}

	@Override
	public class_6880.class_6883<T> method_46747(class_5321<T> key) {
		return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
	}

	@Override
	public class_5321<? extends class_2378<T>> getKey() {
		return key;
	}

	@Override
	public Stream<class_6880.class_6883<T>> streamEntries() {
		return entries.values().stream();
	}

	@Override
	public Codec<T> getElementCodec() {
		return elementCodec;
	}
}
