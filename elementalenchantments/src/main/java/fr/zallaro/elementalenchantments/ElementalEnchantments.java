/*
 * Mod entry point for common and server code. When MidnightLib is loaded, it registers the
 * ConfigWLib screen and sets the flag that Utils and ModMenuIntegration read. It then registers
 * the enchantment effects and the packets.
 */
package fr.zallaro.elementalenchantments;

import eu.midnightdust.lib.config.MidnightConfig;

import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.registry.EnchantmentEffects;
import fr.zallaro.elementalenchantments.registry.Packets;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ElementalEnchantments implements ModInitializer {
    public static final String TAG = "elementalenchantments";
    public static final Logger LOGGER = LoggerFactory.getLogger(TAG);

    /**
     * Stays false until onInitialize finds MidnightLib, so any reader before then, or in a game
     * without MidnightLib, falls back to the ConfigValues constants.
     */
    private static boolean midnightEnabled = false;

    public static boolean isMidnightEnabled() {
        return midnightEnabled;
    }

    @Override
    public void onInitialize() {
        if (FabricLoader.getInstance().isModLoaded("midnightlib")) {
            MidnightConfig.init(TAG, ConfigWLib.class);
            midnightEnabled = true;
        }

        /* Registering */
        EnchantmentEffects.register();
        Packets.register();
    }
}
