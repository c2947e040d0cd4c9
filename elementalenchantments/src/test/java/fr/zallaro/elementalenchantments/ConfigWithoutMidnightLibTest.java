/*
 * Checks the fallback used when MidnightLib is not loaded. No config file is written, and the
 * built-in defaults still drive combat. Instead of a settings screen, Mod Menu shows a confirm
 * screen that can open the library's download page.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.terraformersmc.modmenu.ModMenu;

import java.net.URI;
import java.nio.file.Files;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1802;
import net.minecraft.class_156;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_410;
import net.minecraft.class_437;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Tag;
import org.junit.jupiter.api.Test;

/**
 * Runs with MidnightLib's jar off the class path, as for a player who lacks it.
 */
@Tag("no-midnightlib")
class ConfigWithoutMidnightLibTest {

    @Test
    void defaultsApplyAndModMenuOffersTheDownload() {
        class_3218 world = TestGame.world(TestGame.NIGHT, false);
        assertFalse(FabricLoader.getInstance().isModLoaded("midnightlib"));
        assertFalse(ElementalEnchantments.isMidnightEnabled());
        assertFalse(Files.exists(FabricLoader.getInstance().getConfigDir().resolve("elementalenchantments.json")));
        class_3222 player = new class_3222(world, "Fighter");
        player.method_6127().setBaseValue(class_5134.field_23721, 6.0);
        player.equipStack(class_1304.field_6173, TestGame.enchanted(class_1802.DIAMOND_SWORD, "elementalenchantments:dark_aspect", 2));
        class_1309 victim = TestGame.zombie(world, 1, 0, 0);
        // Dark Aspect level 2 at night with attack damage 6 leaves the zombie at 20 - (6 + 6 * 2 /
        // 3) = 10, the result of the default divisor 3.
        player.attack(victim);
        assertEquals(10.0f, victim.getHealth());

        class_437 parent = new class_437(class_2561.method_43470("Mods"));
        // opened records every URI that class_156's instance was asked to open. Both passes share
        // the list, so it stays empty after No and holds the one link after Yes.
        List<URI> opened = class_156.method_668().opened;
        for (boolean yes : new boolean[] {false, true}) {
            class_410 confirm = (class_410) ModMenu.openConfigScreen(ElementalEnchantments.TAG, parent);
            assertSame(confirm, class_310.method_1551().field_1755);
            assertEquals(List.of("MidnightLib is missing", "Elemental Enchantments needs MidnightLib for its settings. Open the MidnightLib download page?", "Yes", "No"),
                    List.of(confirm.getTitle().getString(), confirm.getMessage().getString(), confirm.getYesText().getString(), confirm.getNoText().getString()));
            // Either answer must go back to the parent screen.
            confirm.press(yes);
            assertSame(parent, class_310.method_1551().field_1755);
            assertEquals(yes ? List.of(URI.create("https://modrinth.com/mod/midnightlib")) : List.of(), opened);
        }
    }
}
