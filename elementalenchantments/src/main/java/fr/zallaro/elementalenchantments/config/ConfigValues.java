package fr.zallaro.elementalenchantments.config;

/**
 * Default values if MidnightLib is not loaded
 */
public class ConfigValues {

    /* Sword and Axe */

    public static final float DARK_ASPECT_POWER_NERF = 3.0f;
    /**
     * Divisor-style nerfs: a larger value weakens the effect more. The config sliders limit these
     * to 1 to 5.
     */
    public static final float LIGHT_ASPECT_POWER_NERF = 3.0f;

    /* Bow and Crossbow */

    public static final double ELEC_ASPECT_SPEED_NERF = 5.0D;
    /**
     * Used in place of ELEC_ASPECT_SPEED_NERF when the shot also carries power, hence the lower
     * value.
     */
    public static final double ELEC_ASPECT_W_POWER_SPEED_NERF = 2.0D;

    /* Armor */

    public static final boolean PREVENT_ARMOR_REMOVAL = true;

    /* Curses */

    public static final float DARK_CURSE_POWER_NERF = 3.0f;
    /**
     * On-fire duration in seconds, unlike the frost value below, which is given in ticks.
     */
    public static final int FIRE_CURSE_ON_FIRE_TIME = 2;
    /**
     * 300 ticks is 15 seconds at 20 ticks per second.
     */
    public static final int FROST_CURSE_FROZEN_TICK_TIME = 300; // Ticks
    public static final float LIGHT_CURSE_POWER_NERF = 3.0f;

    /**
     * Constants holder, not meant to be instantiated.
     */
    private ConfigValues() {
    }
}
