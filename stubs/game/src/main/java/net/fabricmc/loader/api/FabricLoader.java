package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Stand-in for Fabric Loader's FabricLoader: the mods found on the class path and their entrypoints.
 */
public interface FabricLoader {
	static FabricLoader getInstance() {
		return FabricLoaderImpl.INSTANCE;
	}

	boolean isModLoaded(String id);

	<T> List<T> getEntrypoints(String key, Class<T> type);

	Path getGameDir();

	Path getConfigDir();
}
