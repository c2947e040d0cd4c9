/*
 * MidnightLib config model. Each static field marked @Entry is a setting that MidnightLib shows on
 * its screen and saves. The fields start from the ConfigValues constants, which are the same
 * values the mod uses when MidnightLib is absent. The @Comment fields add the section headings
 * shown on the screen.
 */
package fr.zallaro.elementalenchantments.config;

import eu.midnightdust.lib.config.MidnightConfig;

import static fr.zallaro.elementalenchantments.config.ConfigValues.*;

@SuppressWarnings("SameParameterValue")
public class ConfigWLib extends MidnightConfig {

    @Comment
    public static Comment messagefor121;

    /**
     * Sword and Axe
     */

    @Comment(centered = true) public static Comment swordAndAxe;
    /**
     * Slider bounds limit what the screen accepts; for example, the default dark aspect nerf of
     * 3.0 can move between 1 and 5.
     */
    @Entry(isSlider = true, min = 1, max = 5) public static float darkAspectPowerNerf = DARK_ASPECT_POWER_NERF;
    @Entry(isSlider = true, min = 1, max = 5) public static float lightAspectPowerNerf = LIGHT_ASPECT_POWER_NERF;

    /**
     * Bow and Crossbow
     */

    @Comment(centered = true) public static Comment bowAndCrossbow;
    @Entry(isSlider = true, min = 3, max = 7) public static double elecAspectSpeedNerf = ELEC_ASPECT_SPEED_NERF;
    /**
     * This slider's range of 1 to 3 is separate from elecAspectSpeedNerf's range of 3 to 7, so
     * each default (2.0 here, 5.0 there) sits inside its own slider.
     */
    @Entry(isSlider = true, min = 1, max = 3) public static double elecAspectWPowerSpeedNerf = ELEC_ASPECT_W_POWER_SPEED_NERF;

    /**
     * Armor
     */

    @Comment(centered = true) public static Comment armor;
    @Entry public static boolean preventArmorRemoval = PREVENT_ARMOR_REMOVAL;

    /**
     * Curses
     */
    @Entry(isSlider = true, min = 1, max = 5) public static float darkCursePowerNerf = DARK_CURSE_POWER_NERF;
    @Entry(isSlider = true, min = 1, max = 10) public static int fireCurseOnFireTime = FIRE_CURSE_ON_FIRE_TIME;
    /**
     * Measured in ticks, per ConfigValues; the 100 to 500 slider contains the default of 300.
     */
    @Entry(isSlider = true, min = 100, max = 500) public static int frostCurseFrozenTickTime = FROST_CURSE_FROZEN_TICK_TIME;
    @Entry(isSlider = true, min = 1, max = 5) public static float lightCursePowerNerf = LIGHT_CURSE_POWER_NERF;
}
