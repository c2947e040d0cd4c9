package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's RegistryBuilder (class_7877): bootstrap functions per registry key, run in the
 * order they were added into one registry per key, on top of the game's static registries.
 */
public class class_7877 {
	private final Map<class_5321<?>, List<class_7882<?>>> bootstraps = new LinkedHashMap<>();

	public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registry, class_7882<T> bootstrap) {
		bootstraps.computeIfAbsent(registry, key -> new ArrayList<>()).add(bootstrap);
		return this;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public class_5455 build() {
		class_7923.bootstrap();
		class_5455 manager = new class_5455().with(class_7923.ITEM).with(class_7923.ENTITY_TYPE);
		bootstraps.forEach((key, functions) -> {
			Codec codec = key.equals(class_7924.field_41265) ? class_1887.CODEC : null;
			class_2378 registry = new class_2378((class_5321) key, codec);
			manager.with(registry);
			class_7891 registerable = new class_7891() {
				@Override
				public class_6880.class_6883 method_46838(class_5321 entryKey, Object value) {
					return registry.add(entryKey, value);
				}

				@Override
				public class_7871 method_46799(class_5321 other) {
					return manager.method_30530(other);
				}
			};
			functions.forEach(function -> ((class_7882) function).run(registerable));
		});
		return manager;
	}

	@FunctionalInterface
	public interface class_7882<T> {
		void run(class_7891<T> registerable);
	}
}
