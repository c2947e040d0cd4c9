/*
 * Measures arrow speed after a full-pull bow shot to check how ShooterSpeed's hook chains Earth
 * Curse and Elec Aspect. shoot builds a fresh world and archer, fills both hands, and releases the
 * bow from whichever hand holds it. It then returns the speed of the arrow it finds in the world.
 * A plain bow gives 3.0.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1665;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1893;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ShooterSpeedTest {

    /**
     * A full-pull shot (20 ticks) of the bow, from the hand it is in; the speed of the arrow it shoots.
     */
    private static double shoot(class_1799 mainHand, class_1799 offHand) {
        class_3218 world = TestGame.world(TestGame.DAY, false);
        class_3222 player = new class_3222(world, "Archer");
        player.equipStack(class_1304.field_6173, mainHand);
        player.equipStack(class_1304.field_6171, offHand);
        // The off hand is taken as the bow whenever the main hand is not one.
        class_1799 bow = mainHand.getItem() == class_1802.BOW ? mainHand : offHand;
        ((class_1753) class_1802.BOW).method_7840(bow, world, player, 20);
        // A shot stopped by Earth Curse still spawns an arrow, with speed 0, so orElseThrow fails
        // only when nothing was shot.
        class_1665 arrow = (class_1665) world.entities.stream().filter(entity -> entity.getType() == class_1299.ARROW).findFirst().orElseThrow();
        assertEquals(player, arrow.getOwner());
        return arrow.getVelocity().length();
    }

    private static class_1799 bow(String enchantment, int level) {
        return TestGame.enchanted(class_1802.BOW, "elementalenchantments:" + enchantment, level);
    }

    @Test
    void elecAspectSpeedsUpAndEarthCurseStopsTheShot() {
        assertEquals(3.0, shoot(new class_1799(class_1802.BOW), class_1799.EMPTY), 1e-5);
        // Elec Aspect gives 3.0 * (1 + level / 5) with the default divisor 5: 3.6 at level 1 and
        // 4.2 at level 2.
        assertEquals(3.6, shoot(bow("elec_aspect", 1), class_1799.EMPTY), 1e-5);
        assertEquals(4.2, shoot(bow("elec_aspect", 2), class_1799.EMPTY), 1e-5);
        assertEquals(0.0, shoot(bow("earth_curse", 1), class_1799.EMPTY), 1e-5);
    }

    @Test
    void rulesOfTheShotSpeed() {
        // Power halves the gain: 3.0 * (1 + 2 / 5 * 0.5).
        class_1799 withPower = bow("elec_aspect", 2);
        withPower.addEnchantment(MinecraftServer.getRegistryManager().method_30530(class_7924.field_41265).method_40264(class_1893.field_9103).orElseThrow(), 1);
        // 3.0 * (1 + 2 / 5 * 0.5) = 3.0 * 1.2 = 3.6.
        assertEquals(3.6, shoot(withPower, class_1799.EMPTY), 1e-5);
        // The enchantment counts from the off hand too.
        assertEquals(4.2, shoot(new class_1799(class_1802.ARROW), bow("elec_aspect", 2)), 1e-5);
        // A speed Earth Curse stopped stays zero through Elec Aspect.
        assertEquals(0.0, shoot(bow("elec_aspect", 2), TestGame.enchanted(class_1802.ARROW, "elementalenchantments:earth_curse", 1)), 1e-5);
    }
}
