package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in for Minecraft's DynamicRegistryManager (class_5455): the registries a world sees, by key.
 */
public class class_5455 implements class_7225.class_7874 {
	private final Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();

	public class_5455 with(class_2378<?> registry) {
		registries.put(registry.getKey(), registry);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) {
		return Optional.ofNullable((class_2378<E>) registries.get(key));
	}

	public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
		return this.<E>method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	@Override
	public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registry) {
		return method_30530(registry);
	}
}
