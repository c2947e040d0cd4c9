/*
 * Builds the frost curse enchantment and registers it under a fixed key through the registerable
 * passed to register. getEnchantment first resolves the frost curse exclusive-set tag from the
 * enchantment registry lookup. It then hands the cost and weight numbers to Utils.build and chains
 * on the armor-change-prevention component type and the exclusive set. The identifier is applied
 * last. The identifier, tag and key all share one name, so they refer to the same enchantment.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.FrostCurseExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.components.FrostCursePreventArmorChange;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class FrostCurseEnchantment {
    /**
     * TAG and ENCHANTMENT_KEY are both derived from this identifier, so changing it moves both.
     */
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "frost_curse");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, IDENTIFIER);

    private static class_1887 getEnchantment(class_7891<class_1887> registerable) {
        // The tag is looked up through the registerable, so it must resolve in the enchantment
        // registry by the time register runs.
        class_6885<class_1887> exclusiveSet = registerable.method_46799(class_7924.field_41265).method_46735(FrostCurseExclusiveTag.TAG);
        // Weight 1 and maximum level 1, with constant costs of 10 and 30 that do not grow with
        // level; 8 is the last number before the slot group.
        return Utils.build(registerable,
                        class_3489.field_48303,
                        1,
                        1,
                        class_1887.method_58440(10),
                        class_1887.method_58440(30),
                        8,
                        class_9274.field_49224)
                .method_60062(FrostCursePreventArmorChange.getComponentType())
                .method_60061(exclusiveSet)
                .method_60060(IDENTIFIER);
    }

    private FrostCurseEnchantment() {}

    public static void register(class_7891<class_1887> registerable) {
        // A new enchantment instance is built on every call and stored under ENCHANTMENT_KEY.
        registerable.method_46838(ENCHANTMENT_KEY, getEnchantment(registerable));
    }
}
