/*
 * Builds and registers the elec_curse entry with the same curse profile as dark_curse and
 * fire_curse. Its effect is a class_9739 value aimed at a one-element holder set of the
 * lightning_bolt entity type. That effect is paired with a class_227 condition built with
 * method_35567(true). The entry also carries the ElecCursePreventArmorChange component type.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.ElecCurseExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.components.ElecCursePreventArmorChange;

import net.minecraft.class_1299;
import net.minecraft.class_1887;
import net.minecraft.class_227;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;
import net.minecraft.class_9739;

public class ElecCurseEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "elec_curse");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, ElecCurseEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, ElecCurseEnchantment.IDENTIFIER);

    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        // Resolves lightning_bolt through the context's lookup of the class_7924.field_41266
        // registry. method_60656 takes no namespace argument, unlike the two-argument method_60655
        // used for IDENTIFIER. The holder is wrapped by class_6885.method_40246 into a one-element
        // set.
        final class_6885<class_1299<?>> lightningEntity = class_6885.method_40246(context.method_46799(class_7924.field_41266).method_46747(class_5321.method_29179(class_7924.field_41266, class_2960.method_60656("lightning_bolt"))));
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(ElecCurseExclusiveTag.TAG);
        // Both class_9703 arguments are field_51685, as in dark_curse. The class_9739 value gets
        // false as its second argument, and the component type is attached before method_60060.
        return Utils.build(context, class_3489.field_48303, 1, 1, class_1887.method_58440(10), class_1887.method_58440(30), 8,
                class_9274.field_49224)
                .method_60061(exclusiveSet)
                .method_60064(class_9701.field_51665,
                        class_9703.field_51685,
                        class_9703.field_51685,
                        new class_9739(lightningEntity, false),
                        class_227.method_35564().method_35567(true))
                .method_60062(ElecCursePreventArmorChange.getComponentType()).method_60060(ElecCurseEnchantment.IDENTIFIER);
    }

    private ElecCurseEnchantment() { }

    public static void register(final class_7891<class_1887> context) {
        context.method_46838(ElecCurseEnchantment.ENCHANTMENT_KEY, ElecCurseEnchantment.getEnchantment(context));
    }
}
