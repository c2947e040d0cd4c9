/*
 * Supplies the Mod Menu config screen. With MidnightLib enabled, it returns the MidnightLib screen
 * for the mod's TAG. Otherwise, it returns a class_410 built from translated title and message
 * keys, whose callback can open the MidnightLib page.
 */
package fr.zallaro.elementalenchantments.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import eu.midnightdust.lib.config.MidnightConfig;

import fr.zallaro.elementalenchantments.ElementalEnchantments;

import java.net.URI;

import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_5244;

public class ModMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The branch is chosen on every call from the flag that onInitialize set, so the result
        // depends on whether MidnightLib was loaded at startup.
        if (ElementalEnchantments.isMidnightEnabled())
            return parent -> MidnightConfig.getScreen(parent, ElementalEnchantments.TAG);
        else
            return parent -> new class_410(
                    result -> {
                        // A true result opens the MidnightLib page first. In both cases the
                        // callback then hands parent to method_1507, so declining also leads back
                        // to the previous screen.
                        if (result)
                            class_156.method_668().method_673(URI.create("https://modrinth.com/mod/midnightlib"));
                        class_310.method_1551().method_1507(parent);
                    },
                    class_2561.method_43471("elementalenchantments.midnightconfig.missing"),
                    class_2561.method_43471("elementalenchantments.midnightconfig.missing.message"),
                    class_5244.field_24336,
                    class_5244.field_24337
            );
    }
}
