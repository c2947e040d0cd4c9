/*
 * Checks each enchantment's combat effect through real attacks: aspects on a sword held by a
 * fighter with base attack damage 6, curses on a chestplate worn by a zombie. fighter and wearer
 * build the two sides. Each case makes its own TestGame world, so health, wear, velocity and
 * recorded particles do not carry over between cases. Victims are zombies starting at 20 health,
 * and expected numbers follow the config defaults, such as the divisor 3 for dark and light.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_5635;

import org.junit.jupiter.api.Test;

class CombatTest {

    /**
     * A player with attack damage 6 holding a sword with the enchantment, and a zombie to hit.
     */
    private static class_3222 fighter(class_3218 world, String enchantment, int level) {
        class_3222 player = new class_3222(world, "Fighter");
        // Fighters stand at the origin; victims sit at x, y or z offsets from it, and the wind
        // tests depend on the direction of that offset.
        player.setPosition(0, 64, 0);
        // Attack damage 6 makes the level-2 dark and light figures whole numbers: 6 * 2 / 3 = 4.
        player.method_6127().setBaseValue(class_5134.field_23721, 6.0);
        player.equipStack(class_1304.field_6173, TestGame.enchanted(class_1802.DIAMOND_SWORD, "elementalenchantments:" + enchantment, level));
        return player;
    }

    /**
     * Zombie at the origin wearing a chestplate with the given curse, the target in curse tests.
     */
    private static class_1309 wearer(class_3218 world, String curse) {
        class_1309 zombie = TestGame.zombie(world, 0, 64, 0);
        TestGame.wear(zombie, class_1304.field_6174, class_1802.IRON_CHESTPLATE, curse);
        return zombie;
    }

    @Test
    void darkAndLightAspectsBoostInTheirHalfOfTheDayAndWearTheWeaponInTheOther() {
        for (String aspect : new String[] {"dark_aspect", "light_aspect"}) {
            // The first day, then the next one.
            for (long time : new long[] {TestGame.NIGHT, TestGame.DAY, TestGame.NIGHT + 24000L, TestGame.DAY + 24000L}) {
                class_3218 world = TestGame.world(time, false);
                class_3222 player = fighter(world, aspect, 2);
                class_1309 victim = TestGame.zombie(world, 1, 64, 0);
                assertTrue(player.attack(victim));
                // True when the aspect matches the half of the day: dark at NIGHT, light at DAY.
                // The modulo makes NIGHT + 24000 count as NIGHT, so the second day behaves like
                // the first.
                boolean boosted = aspect.equals("dark_aspect") == (time % 24000L == TestGame.NIGHT);
                // 6 + 6 * 2 / 3 in its half of the day; otherwise the sword loses ceil(6 * 2 / 3.0) points.
                assertEquals(boosted ? 10.0f : 14.0f, victim.getHealth(), aspect + " at " + time);
                // Health: 20 - (6 + 4) = 10 when boosted, 20 - 6 = 14 otherwise. Sword wear: 0
                // when boosted, 4 otherwise.
                assertEquals(boosted ? 0 : 4, player.method_6047().method_7919(), aspect + " at " + time);
            }
        }
        // A sword one point from breaking breaks on the wear.
        class_3218 world = TestGame.world(TestGame.DAY, false);
        class_3222 player = fighter(world, "dark_aspect", 2);
        // Damage set to its maximum less one, so the 4-point wear from an unboosted dark aspect
        // hit by day breaks the sword and leaves the stack empty.
        player.method_6047().setDamage(player.method_6047().method_7936() - 1);
        assertTrue(player.attack(TestGame.zombie(world, 1, 64, 0)));
        assertTrue(player.method_6047().isEmpty());
    }

    @Test
    void earthFrostAndWindAspectsActOnTheVictim() {
        class_3218 world = TestGame.world(TestGame.DAY, false);
        class_1309 grounded = TestGame.zombie(world, 1, 64, 0);
        grounded.setOnGround(true);
        class_1309 airborne = TestGame.zombie(world, 1, 70, 0);
        // Earth Aspect lifts only a grounded victim: 0.45 + 0.2 = 0.65 upward at level 2, as
        // DataGenerationTest's linear values give. The zombie at y=70 keeps zero velocity.
        fighter(world, "earth_aspect", 2).attack(grounded);
        fighter(world, "earth_aspect", 2).attack(airborne);
        assertEquals(new class_243(0, 0.65f, 0), grounded.getVelocity());
        assertEquals(class_243.ZERO, airborne.getVelocity());
        // The lift also records 30 block particles.
        assertTrue(world.particles.contains("minecraft:block x30"));

        class_1309 frozen = TestGame.zombie(world, 1, 64, 0);
        fighter(world, "frost_aspect", 2).attack(frozen);
        // Frost Aspect at level 2 sets the victim's frozen count to 300.
        assertEquals(300, frozen.method_32312());
        assertTrue(frozen.method_32314());

        // A zombie at x=4, y=66, hit from the origin, is pulled back toward the fighter: -0.8 on x
        // and -0.2 on y, with field_6037 set.
        class_1309 pulled = TestGame.zombie(world, 4, 66, 0);
        fighter(world, "wind_aspect", 1).attack(pulled);
        assertEquals(-0.8, pulled.getVelocity().x(), 1e-6);
        assertEquals(-0.2, pulled.getVelocity().y(), 1e-6);
        assertTrue(pulled.field_6037);
    }

    @Test
    void windCurseDealsNoDamageAndPushesTheVictimAway() {
        class_3218 world = TestGame.world(TestGame.DAY, false);
        class_1309 zombie = TestGame.zombie(world, 2, 64, 0);
        class_3222 survival = new class_3222(world, "Survival");
        survival.setPosition(0, 64, 2);
        fighter(world, "wind_curse", 1).attack(zombie);
        fighter(world, "wind_curse", 1).attack(survival);
        // Wind Curse deals no damage, and it pushes each victim 5.0 away from the origin along its
        // own offset: x for the zombie at x=2, z for the player at z=2.
        assertEquals(20.0f, zombie.getHealth());
        assertEquals(20.0f, survival.getHealth());
        assertEquals(new class_243(5.0, 0, 0), zombie.getVelocity());
        assertEquals(new class_243(0, 0, 5.0), survival.getVelocity());
    }

    @Test
    void darkAndLightCursesHurtTheWearerInTheirHalfOfTheDayAndRepairInTheOther() {
        for (String curse : new String[] {"dark_curse", "light_curse"}) {
            for (long time : new long[] {TestGame.NIGHT, TestGame.DAY, TestGame.NIGHT + 24000L, TestGame.DAY + 24000L}) {
                class_3218 world = TestGame.world(time, false);
                class_1309 victim = wearer(world, curse);
                // The chestplate is pre-damaged to 10 so a repair can show: it stays at 10 when
                // the curse hurts and drops to 8 after a repair of 2.
                victim.method_6118(class_1304.field_6174).setDamage(10);
                TestGame.zombie(world, 1, 64, 0).attack(victim);
                boolean hurts = curse.equals("dark_curse") == (time % 24000L == TestGame.NIGHT);
                // A zombie hits for 3, and 3 + 3 / 3 against the curse; the other half of the day repairs 2.
                assertEquals(hurts ? 16.0f : 17.0f, victim.getHealth(), curse + " at " + time);
                // Health: 20 - (3 + 1) = 16 when the curse hurts, 20 - 3 = 17 otherwise.
                assertEquals(hurts ? 10 : 8, victim.method_6118(class_1304.field_6174).method_7919(), curse + " at " + time);
            }
        }
    }

    @Test
    void fireCurseRekindlesABurningWearer() {
        class_3218 world = TestGame.world(TestGame.DAY, false);
        class_1309 burning = wearer(world, "fire_curse");
        class_1309 cold = wearer(world, "fire_curse");
        // Only a wearer already burning is rekindled: 5 fire ticks become 40. The wearer that was
        // not burning stays unlit, and three small flame particles are recorded.
        burning.setFireTicks(5);
        TestGame.zombie(world, 1, 64, 0).attack(burning);
        TestGame.zombie(world, 1, 64, 0).attack(cold);
        assertEquals(40, burning.getFireTicks());
        assertFalse(cold.method_5809());
        assertTrue(world.particles.contains("minecraft:small_flame x3"));
    }

    @Test
    void frostCurseKeepsAFreezingWearerFrozenAndPowderSnowHurts() {
        class_3218 world = TestGame.world(TestGame.DAY, false);
        class_1309 cursed = wearer(world, "frost_curse");
        class_1309 plain = TestGame.zombie(world, 0, 64, 0);
        cursed.method_32317(10);
        plain.method_32317(10);
        world.method_18765(() -> true);
        // The plain zombie loses 2 ticks in the update (10 to 8); the cursed one ends at 298,
        // which is 300 less that same 2.
        assertEquals(298, cursed.method_32312());
        assertEquals(8, plain.method_32312());

        class_1309 inSnow = wearer(world, "frost_curse");
        // Powder snow leaves the cursed wearer at 300 frozen ticks and 1 health down, while the
        // plain zombie keeps all 20.
        new class_5635().method_9548(class_2680.POWDER_SNOW, world, new class_2338(0, 64, 0), inSnow);
        new class_5635().method_9548(class_2680.POWDER_SNOW, world, new class_2338(0, 64, 0), plain);
        assertEquals(300, inSnow.method_32312());
        assertEquals(19.0f, inSnow.getHealth());
        assertEquals(20.0f, plain.getHealth());
    }

    @Test
    void elecCurseCallsLightningDuringThunder() {
        for (boolean thundering : new boolean[] {true, false}) {
            class_3218 world = TestGame.world(TestGame.DAY, thundering);
            TestGame.zombie(world, 1, 64, 0).attack(wearer(world, "elec_curse"));
            // A hit on an elec-cursed wearer gives exactly one lightning bolt during thunder and
            // none in clear weather.
            assertEquals(thundering ? 1 : 0, world.entities.stream().filter(entity -> entity.getType() == class_1299.LIGHTNING_BOLT).count());
        }
    }

    @Test
    void rulesOfTheEffects() {
        class_3218 world = TestGame.world(TestGame.NIGHT, false);
        // Without an attack damage attribute, Light Aspect wears the weapon as if the damage were 5: ceil(5 / 3).
        class_1309 stand = class_1299.ARMOR_STAND.create(world);
        stand.equipStack(class_1304.field_6173, TestGame.enchanted(class_1802.DIAMOND_SWORD, "elementalenchantments:light_aspect", 2));
        stand.attack(TestGame.zombie(world, 1, 64, 0));
        assertEquals(2, stand.method_6047().method_7919());

        // Knockback resistance takes a sixth of itself off the pull: 0.2 - 0.6 / 6.
        class_1309 resistant = TestGame.zombie(world, 4, 64, 0);
        resistant.method_6127().setBaseValue(class_5134.field_23718, 0.6);
        fighter(world, "wind_aspect", 1).attack(resistant);
        assertEquals(-0.4, resistant.getVelocity().x(), 1e-6);

        // Creative and spectator players are never moved by the wind.
        for (String wind : new String[] {"wind_aspect", "wind_curse"}) {
            class_1657 creative = new class_3222(world, "Creative");
            creative.setCreative(true);
            // Both targets sit at x=3, in reach of the fighter at the origin, where a target
            // without protection would be moved.
            creative.setPosition(3, 64, 0);
            class_1657 spectator = new class_3222(world, "Spectator");
            spectator.setSpectator(true);
            spectator.setPosition(3, 64, 0);
            fighter(world, wind, 1).attack(creative);
            fighter(world, wind, 1).attack(spectator);
            assertEquals(class_243.ZERO, creative.getVelocity(), wind);
            assertEquals(class_243.ZERO, spectator.getVelocity(), wind);
        }
    }
}
