package net.fabricmc.fabric.impl.datagen;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_7225;
import net.minecraft.class_7877;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Fabric API's data generation run (-Dfabric-api.datagen): the main entrypoints, then each
 * mod's fabric-datagen entrypoints, whose providers write the pack under fabric-api.datagen.output-dir.
 */
public final class FabricDataGenHelper {
	public static void run() throws IOException {
		FabricLoaderImpl loader = FabricLoaderImpl.INSTANCE;
		// Falls back to "generated"; Fabric API fails when fabric-api.datagen.output-dir is unset.
		Path outputDir = Paths.get(System.getProperty("fabric-api.datagen.output-dir", "generated")).toAbsolutePath();
		loader.invokeMain();
		for (String modId : loader.getModIds()) {
			for (DataGeneratorEntrypoint entrypoint : loader.getEntrypoints(modId, "fabric-datagen", DataGeneratorEntrypoint.class)) {
				CompletableFuture<class_7225.class_7874> registries = new CompletableFuture<>();
				FabricDataGenerator generator = new FabricDataGenerator(new FabricDataOutput(outputDir, modId), registries);
				entrypoint.onInitializeDataGenerator(generator);
				class_7877 builder = MinecraftServer.createRegistryBuilder();
				entrypoint.buildRegistry(builder);
				registries.complete(builder.build());
				generator.run();
				System.out.println("[Datagen] " + modId + " written to " + outputDir);
			}
		}
	}

	private FabricDataGenHelper() {
	}
}
