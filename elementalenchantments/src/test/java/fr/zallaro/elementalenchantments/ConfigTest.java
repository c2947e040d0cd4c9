/*
 * Checks the MidnightLib-backed settings. A first launch in a temporary game directory writes the
 * config file with its defaults. An edited file changes the state printed by both sides on the
 * next launch. Mod Menu opens MidnightLib's screen with the mod's labeled options.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.ModMenu;

import eu.midnightdust.lib.config.MidnightConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigTest {

    @Test
    void midnightLibConfigFileSteersTheMod(@TempDir Path gameDir) throws Exception {
        TestGame.launch(gameDir);
        Path file = gameDir.resolve("config/elementalenchantments.json");
        JsonObject defaults = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        // The whole JSON text is compared, so the key order is part of the expectation as well as
        // the values.
        assertEquals("{\"darkAspectPowerNerf\":3.0,\"lightAspectPowerNerf\":3.0,\"elecAspectSpeedNerf\":5.0,\"elecAspectWPowerSpeedNerf\":2.0,"
                + "\"preventArmorRemoval\":true,\"darkCursePowerNerf\":3.0,\"fireCurseOnFireTime\":2,\"frostCurseFrozenTickTime\":300,\"lightCursePowerNerf\":3.0}",
                defaults.toString());

        // Setting preventArmorRemoval to false in the file and launching again must reach both the
        // server line and the mirrored client line of the printed state.
        defaults.addProperty("preventArmorRemoval", false);
        Files.writeString(file, defaults.toString());
        String output = TestGame.launch(gameDir);
        assertTrue(output.contains("server: day=false night=true thundering=true preventArmorRemoval=false"), output);
        assertTrue(output.contains("client: day=false night=true thundering=true preventArmorRemoval=false"), output);
    }

    @Test
    void modMenuOpensMidnightLibsScreen() {
        class_437 parent = new class_437(class_2561.method_43470("Mods"));
        class_437 screen = ModMenu.openConfigScreen(ElementalEnchantments.TAG, parent);
        assertSame(screen, class_310.method_1551().field_1755);
        assertEquals("Elemental Enchantments", screen.getTitle().getString());
        MidnightConfig.MidnightConfigScreen config = (MidnightConfig.MidnightConfigScreen) screen;
        // The config screen must keep the Mod Menu screen it was opened from as its parent.
        assertSame(parent, config.getParent());
        assertTrue(config.getLines().contains("Dark Aspect damage divisor: 3.0"), config.getLines().toString());
        assertTrue(config.getLines().contains("Sword and Axe"), config.getLines().toString());
    }
}
