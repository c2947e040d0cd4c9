package xyz.fenrofen.mc.custompotions;

import net.minecraft.class_2960;

/**
 * Only holds the shared identifier. ItemStackMixin matches against its string form.
 */
public class CustomPotion {
    /**
     * Key, as a string, that marks a stack's custom data as a custom potion.
     */
    public static final class_2960 CUSTOM_POTION_DATA = class_2960.method_60655("custompotions", "custom_potion");
}
