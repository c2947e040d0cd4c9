package net.fabricmc.loader.impl.launch.knot;

import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.main.Main;

/**
 * Stand-in for Fabric Loader's client launcher (started with the MixinAgent): the main entrypoints, then the
 * client ones, then the game. With -Dfabric-api.datagen it runs the data generation instead.
 */
public final class KnotClient {
	public static void main(String[] args) throws Exception {
		if (Boolean.getBoolean("fabric-api.datagen")) {
			FabricDataGenHelper.run();
			return;
		}
		FabricLoaderImpl.INSTANCE.startClient();
		Main.main(args);
	}

	private KnotClient() {
	}
}
