package net.minecraft.server;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1893;
import net.minecraft.class_5455;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

/**
 * Stand-in for the game's server start: its dynamic registries. The game reads them from data packs; here
 * they are built by the same bootstrap functions the data packs are generated from: the game's own
 * enchantments, then each mod's fabric-datagen buildRegistry (after the main entrypoints have run).
 */
public final class MinecraftServer {
	private static class_5455 registryManager;

	public static class_7877 createRegistryBuilder() {
		return new class_7877().method_46777(class_7924.field_41265, class_1893::bootstrap);
	}

	/**
	 * Static here and built once; the game's is an instance method of each server.
	 */
	public static synchronized class_5455 getRegistryManager() {
		if (registryManager == null) {
			class_7877 builder = createRegistryBuilder();
			FabricLoaderImpl.INSTANCE.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
					.forEach(entrypoint -> entrypoint.buildRegistry(builder));
			registryManager = builder.build();
		}
		return registryManager;
	}

	private MinecraftServer() {
	}
}
