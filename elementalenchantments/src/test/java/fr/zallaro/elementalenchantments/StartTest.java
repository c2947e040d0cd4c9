/*
 * Checks start-up. The loader must have invoked the main entrypoint and then the client one. Six
 * effect ids, five curse component types and three server-to-client payloads must be registered.
 * Joining a world must copy its day, night, thunder and armor-removal state to the client flags,
 * and a later join must replace them. The second test launches the game and reads the state that
 * both sides print.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zallaro.elementalenchantments.enchantments.components.DarkCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.ElecCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.FireCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.FrostCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.LightCursePreventArmorChange;
import fr.zallaro.elementalenchantments.network.ArmorRemovalPacket;
import fr.zallaro.elementalenchantments.network.ThunderPacket;
import fr.zallaro.elementalenchantments.network.TimePacket;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @Test
    void modLoadsAsFabricLoadsIt() {
        class_3218 world = TestGame.world(TestGame.NIGHT, true);
        assertEquals(List.of("main:" + ElementalEnchantments.class.getName(), "client:" + ElementalEnchantmentsClient.class.getName()),
                FabricLoaderImpl.INSTANCE.getInvokedEntrypoints());
        // Each effect id must be present in both the class_7923.field_51834 and
        // class_7923.field_51835 registries.
        for (String effect : List.of("armor_repair", "earthquake", "freeze", "item_damage", "entity_magnet", "forced_knockback")) {
            assertNotNull(class_7923.field_51834.get(class_2960.method_60655("elementalenchantments", effect)), effect);
            assertNotNull(class_7923.field_51835.get(class_2960.method_60655("elementalenchantments", effect)), effect);
        }
        // Each curse's getComponentType must return the very object registered under
        // "<curse>_curse_prevent_armor_change", compared in dark, elec, fire, frost, light order.
        assertEquals(List.of(DarkCursePreventArmorChange.getComponentType(), ElecCursePreventArmorChange.getComponentType(), FireCursePreventArmorChange.getComponentType(),
                        FrostCursePreventArmorChange.getComponentType(), LightCursePreventArmorChange.getComponentType()),
                List.of("dark", "elec", "fire", "frost", "light").stream()
                        .map(curse -> class_7923.field_51832.get(class_2960.method_60655("elementalenchantments", curse + "_curse_prevent_armor_change"))).toList());
        for (class_2960 payload : List.of(TimePacket.IDENTIFIER, ThunderPacket.IDENTIFIER, ArmorRemovalPacket.IDENTIFIER)) {
            assertNotNull(PayloadTypeRegistry.playS2C().get(payload), payload.toString());
        }

        // A night world with thunder: day false, night true, thunder true, and removal prevention
        // on by default.
        TestGame.join(world);
        assertEquals(List.of(false, true, true, true), List.of(ElementalEnchantmentsClient.getIsServerDay(), ElementalEnchantmentsClient.getIsServerNight(),
                ElementalEnchantmentsClient.getIsServerThundering(), ElementalEnchantmentsClient.isCursedArmorRemovalPrevented()));
        // Joining a second world, a clear day one, replaces all three flags with the opposite
        // values.
        TestGame.join(TestGame.world(TestGame.DAY, false));
        assertEquals(List.of(true, false, false), List.of(ElementalEnchantmentsClient.getIsServerDay(), ElementalEnchantmentsClient.getIsServerNight(),
                ElementalEnchantmentsClient.getIsServerThundering()));
    }

    @Test
    void readmeStartPrintsTheMirroredState(@TempDir Path gameDir) throws Exception {
        // The launched game reports night with thunder and prevention on, and the client line must
        // match the server line.
        String output = TestGame.launch(gameDir);
        assertTrue(output.contains("server: day=false night=true thundering=true preventArmorRemoval=true"), output);
        assertTrue(output.contains("client: day=false night=true thundering=true preventArmorRemoval=true"), output);
    }
}
