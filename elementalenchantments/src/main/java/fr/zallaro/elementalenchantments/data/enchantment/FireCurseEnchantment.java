/*
 * Builds and registers the fire_curse entry with the same curse profile as dark_curse and
 * elec_curse. It adds no effect, only the FireCursePreventArmorChange component type and the
 * exclusive set from FireCurseExclusiveTag. Here method_60062 is called before method_60061, the
 * reverse of the order in the other curse entries. The identifier is still set last. register
 * stores the result under ENCHANTMENT_KEY.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.FireCurseExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.components.FireCursePreventArmorChange;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class FireCurseEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "fire_curse");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, FireCurseEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, FireCurseEnchantment.IDENTIFIER);

    /**
     * The chain ends with method_60060 as in every other entry. Between Utils.build and that call,
     * this entry has only the component type and the exclusive set, with no effect to wire.
     */
    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(FireCurseExclusiveTag.TAG);
        return Utils.build(context, class_3489.field_48303, 1, 1, class_1887.method_58440(10), class_1887.method_58440(30), 8,
                class_9274.field_49224)
                .method_60062(FireCursePreventArmorChange.getComponentType()).method_60061(exclusiveSet).method_60060(FireCurseEnchantment.IDENTIFIER);
    }

    private FireCurseEnchantment() { }

    public static void register(final class_7891<class_1887> context) {
        context.method_46838(FireCurseEnchantment.ENCHANTMENT_KEY, FireCurseEnchantment.getEnchantment(context));
    }
}
