package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_310;
import net.minecraft.class_437;

/**
 * Stand-in for Mod Menu's "configure" button: asks the mod's modmenu entrypoint for its config screen
 * factory and opens the screen it makes on the client.
 */
public final class ModMenu {
	public static class_437 openConfigScreen(String modId, class_437 parent) {
		for (ModMenuApi api : FabricLoaderImpl.INSTANCE.getEntrypoints(modId, "modmenu", ModMenuApi.class)) {
			class_437 screen = api.getModConfigScreenFactory().create(parent);
			if (screen != null) {
				class_310.method_1551().method_1507(screen);
				return screen;
			}
		}
		return null;
	}

	private ModMenu() {
	}
}
