/*
 * Static helpers. isServerArmorRemovalPrevented returns either the live MidnightLib setting or the
 * fixed fallback. The two build overloads turn item-tag keys and numeric settings into a
 * class_1887.class_9700, resolving the tags through the item lookup taken from the bootstrap
 * context.
 */
package fr.zallaro.elementalenchantments;

import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_6862;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class Utils {

    public static final int FIRE_ASPECT_WEIGHT = 2;

    public static boolean isServerArmorRemovalPrevented() {
        // Depends on ElementalEnchantments.onInitialize having run: before it runs, or without
        // MidnightLib, the result is ConfigValues.PREVENT_ARMOR_REMOVAL, which is true.
        return ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.preventArmorRemoval : ConfigValues.PREVENT_ARMOR_REMOVAL;
    }

    public static class_1887.class_9700 build(
            final class_7891<class_1887> context,
            final class_6862<class_1792> supportedItems,
            final class_6862<class_1792> primaryItems,
            final int weight,
            final int maxLevel,
            final class_1887.class_9426 minCost,
            final class_1887.class_9426 maxCost,
            final int anvilCost,
            final class_9274... slots) {
        // Both tag keys are converted through this one lookup by method_46735. The converted tags
        // are passed to method_58443 together with weight, levels, costs and slots, which are
        // forwarded unchanged.
        final class_7871<class_1792> items = context.method_46799(class_7924.field_41197);
        return class_1887.method_60030(
                class_1887.method_58443(
                        items.method_46735(supportedItems),
                        items.method_46735(primaryItems),
                        weight, maxLevel, minCost, maxCost, anvilCost, slots
                )
        );
    }

    public static class_1887.class_9700 build(
            final class_7891<class_1887> context,
            final class_6862<class_1792> supportedItems,
            final int weight,
            final int maxLevel,
            final class_1887.class_9426 minCost,
            final class_1887.class_9426 maxCost,
            final int anvilCost,
            final class_9274... slots) {
        // Same as the overload above but with no primaryItems tag, so only the supportedItems
        // lookup reaches method_58442.
        final class_7871<class_1792> items = context.method_46799(class_7924.field_41197);
        return class_1887.method_60030(
                class_1887.method_58442(
                        items.method_46735(supportedItems),
                        weight, maxLevel, minCost, maxCost, anvilCost, slots
                )
        );
    }

    /**
     * Private so that Utils is used only through its static members.
     */
    private Utils() {
    }
}
