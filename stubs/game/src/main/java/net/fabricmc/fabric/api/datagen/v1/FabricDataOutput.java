package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

/**
 * Stand-in for Fabric API's FabricDataOutput: where a mod's generated pack is written.
 */
public final class FabricDataOutput {
	private final Path outputDir;
	private final String modId;

	public FabricDataOutput(Path outputDir, String modId) {
		this.outputDir = outputDir;
		this.modId = modId;
	}

	public Path getPath() {
		return outputDir;
	}

	public String getModId() {
		return modId;
	}
}
