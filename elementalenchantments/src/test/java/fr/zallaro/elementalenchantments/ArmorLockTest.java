/*
 * Checks when each elemental curse keeps a chestplate on its wearer: dark outside day, light
 * outside night, elec during thunder, fire while burning, frost while frozen. assertLocked is the
 * shared probe: it equips the cursed chestplate, applies a state tweak, tries both ways of taking
 * it off, then checks what is worn and the message shown. ConfigWLib.preventArmorRemoval is a
 * static flag shared by all tests, so every test that clears it sets it back in a finally block.
 * Players in a class_638 world decide from the state that TestGame.join mirrors into
 * ElementalEnchantmentsClient, not from their own world.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import fr.zallaro.elementalenchantments.config.ConfigWLib;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5269;
import net.minecraft.class_638;

import org.junit.jupiter.api.Test;

class ArmorLockTest {
    /**
     * No-op tweak for curses whose condition comes from the world alone.
     */
    private static final Consumer<class_1657> AS_IS = player -> { };

    /**
     * A player wearing a cursed chestplate tries to take it out of its armor slot, then to swap it by using
     * another chestplate.
     */
    private static void assertLocked(boolean locked, class_1937 world, String curse, Consumer<class_1657> state) {
        // A class_3218 world gets a named class_3222 player; any other world, such as the
        // class_638 one built in rulesOfTheLocks, gets a bare class_1657.
        class_1657 player = world instanceof class_3218 server ? new class_3222(server, "Wearer") : new class_1657(world);
        TestGame.wear(player, class_1304.field_6174, class_1802.IRON_CHESTPLATE, curse);
        state.accept(player);
        // First way off: the chestplate slot's check must answer the opposite of locked.
        assertEquals(!locked, player.playerScreenHandler.getArmorSlot(class_1304.field_6174).method_7674(player), curse + " slot");
        // Second way off: using another chestplate from the main hand, which swaps it in when
        // allowed, so a lock must make the use fail.
        player.equipStack(class_1304.field_6173, new class_1799(class_1802.IRON_CHESTPLATE));
        class_1271<class_1799> use = class_1802.IRON_CHESTPLATE.method_7836(world, player, class_1268.MAIN_HAND);
        assertEquals(locked ? class_1271.Result.FAIL : class_1271.Result.SUCCESS, use.result(), curse + " use");
        // An unlocked use swapped in the plain chestplate, so the worn one carries the curse only
        // when locked.
        assertEquals(locked, class_1890.method_8225(TestGame.enchantment("elementalenchantments:" + curse), player.method_6118(class_1304.field_6174)) > 0, curse + " worn");
        if (locked) {
            // Only a lock shows the message, and as an overlay; an unlocked attempt leaves no
            // message at all.
            assertEquals("A curse keeps this armor on you for now", player.getLastMessage().getString());
            assertEquals(true, player.isLastMessageOverlay());
        } else {
            assertNull(player.getLastMessage());
        }
    }

    @Test
    void darkCurseLocksWhenItIsNotDay() {
        assertLocked(true, TestGame.world(TestGame.NIGHT, false), "dark_curse", AS_IS);
        assertLocked(false, TestGame.world(TestGame.DAY, false), "dark_curse", AS_IS);
    }

    @Test
    void lightCurseLocksWhenItIsNotNight() {
        assertLocked(true, TestGame.world(TestGame.DAY, false), "light_curse", AS_IS);
        assertLocked(false, TestGame.world(TestGame.NIGHT, false), "light_curse", AS_IS);
    }

    @Test
    void elecCurseLocksDuringThunder() {
        assertLocked(true, TestGame.world(TestGame.DAY, true), "elec_curse", AS_IS);
        assertLocked(false, TestGame.world(TestGame.DAY, false), "elec_curse", AS_IS);
    }

    @Test
    void fireCurseLocksWhileThePlayerBurns() {
        assertLocked(true, TestGame.world(TestGame.DAY, false), "fire_curse", player -> player.setFireTicks(100));
        assertLocked(false, TestGame.world(TestGame.DAY, false), "fire_curse", AS_IS);
    }

    @Test
    void frostCurseLocksWhileThePlayerIsFrozen() {
        // The frost threshold lies between 139 and 140 ticks: 140 locks, 139 does not.
        assertLocked(true, TestGame.world(TestGame.DAY, false), "frost_curse", player -> player.method_32317(140));
        assertLocked(false, TestGame.world(TestGame.DAY, false), "frost_curse", player -> player.method_32317(139));
    }

    @Test
    void serverStateReachesTheClient() {
        // At time 12999 the mirrored flags read day; after a single method_18765 call they read
        // night.
        class_3218 world = TestGame.world(12999L, false);
        TestGame.join(world);
        assertEquals(List.of(true, false, false), List.of(ElementalEnchantmentsClient.getIsServerDay(), ElementalEnchantmentsClient.getIsServerNight(),
                ElementalEnchantmentsClient.getIsServerThundering()));
        world.method_18765(() -> true);
        assertEquals(List.of(false, true), List.of(ElementalEnchantmentsClient.getIsServerDay(), ElementalEnchantmentsClient.getIsServerNight()));
        // The thunder flag is checked only after a method_18765 call follows the weather change.
        world.setWeather(true);
        world.method_18765(() -> true);
        assertEquals(true, ElementalEnchantmentsClient.getIsServerThundering());
        // The config flag is mirrored too; finally sets it back and calls method_18765 again, so
        // the last assertion and later tests see true on both sides.
        try {
            ConfigWLib.preventArmorRemoval = false;
            world.method_18765(() -> true);
            assertEquals(false, ElementalEnchantmentsClient.isCursedArmorRemovalPrevented());
        } finally {
            ConfigWLib.preventArmorRemoval = true;
            world.method_18765(() -> true);
        }
        assertEquals(true, ElementalEnchantmentsClient.isCursedArmorRemovalPrevented());
    }

    @Test
    void rulesOfTheLocks() {
        // Creative players are never locked in.
        assertLocked(false, TestGame.world(TestGame.NIGHT, false), "dark_curse", player -> player.setCreative(true));
        // With armor-removal prevention off, nothing is locked.
        try {
            ConfigWLib.preventArmorRemoval = false;
            assertLocked(false, TestGame.world(TestGame.NIGHT, true), "elec_curse", AS_IS);
        } finally {
            ConfigWLib.preventArmorRemoval = true;
        }
        // The client decides with the server's state it mirrors, not with its own world's.
        class_638 client = new class_638(new class_5269(), TestGame.world(TestGame.DAY, false).method_30349(), class_2874.OVERWORLD);
        // Joining a night, thundering world sets the mirrored flags, so dark and elec curses both
        // lock on the day-built client.
        TestGame.join(TestGame.world(TestGame.NIGHT, true));
        assertLocked(true, client, "dark_curse", AS_IS);
        assertLocked(true, client, "elec_curse", AS_IS);
        // Joining a clear day world clears the flags, and neither curse locks.
        TestGame.join(TestGame.world(TestGame.DAY, false));
        assertLocked(false, client, "dark_curse", AS_IS);
        assertLocked(false, client, "elec_curse", AS_IS);
    }
}
