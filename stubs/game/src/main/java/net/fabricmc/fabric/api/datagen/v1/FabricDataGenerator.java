/*
 * Pack accepts only registry-dependent factories here; Fabric API's Pack also has an addProvider
 * overload for factories given just the output.
 */
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2405;
import net.minecraft.class_7225;

/**
 * Stand-in for Fabric API's FabricDataGenerator: packs of providers, run once the registries are built.
 */
public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final CompletableFuture<class_7225.class_7874> registries;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registries) {
		this.output = output;
		this.registries = registries;
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public void run() throws IOException {
		for (Pack pack : packs) {
			for (class_2405 provider : pack.providers) {
				provider.run();
			}
		}
	}

	public final class Pack {
		private final List<class_2405> providers = new ArrayList<>();

		public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
			T provider = factory.create(output, registries);
			providers.add(provider);
			return provider;
		}
	}

	@FunctionalInterface
	public interface RegistryDependentFactory<T extends class_2405> {
		T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
	}
}
