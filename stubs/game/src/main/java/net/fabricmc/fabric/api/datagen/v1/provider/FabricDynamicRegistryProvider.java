/*
 * run blocks on the registries future and writes files on the calling thread, while Fabric API's
 * provider returns a future chained on the registries.
 */
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's FabricDynamicRegistryProvider: each entry added is written with its registry's
 * codec to data/&lt;namespace&gt;/&lt;registry&gt;/&lt;path&gt;.json.
 */
public abstract class FabricDynamicRegistryProvider implements class_2405 {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;

	public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void configure(class_7225.class_7874 registries, Entries entries);

	@Override
	public void run() throws IOException {
		Entries entries = new Entries();
		configure(registriesFuture.join(), entries);
		for (Entry<?> entry : entries.entries) {
			class_2960 id = entry.reference.registryKey().getValue();
			JsonFiles.write(output.getPath().resolve("data/" + id.getNamespace() + "/" + entry.registry.getKey().getValue().getPath() + "/" + id.getPath() + ".json"),
					entry.encode());
		}
	}

	private record Entry<T>(class_7225.class_7226<T> registry, class_6880.class_6883<T> reference) {
		JsonElement encode() {
			return registry.getElementCodec().encode(reference.value());
		}
	}

	public final class Entries {
		private final List<Entry<?>> entries = new ArrayList<>();

		/**
		 * Adds every entry of the registry that belongs to the mod being generated.
		 */
		public <T> void addAll(class_7225.class_7226<T> registry) {
			registry.streamEntries().filter(reference -> reference.registryKey().getValue().getNamespace().equals(output.getModId()))
					.forEach(reference -> entries.add(new Entry<>(registry, reference)));
		}
	}
}
