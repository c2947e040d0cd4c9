/*
 * Defines the dark_aspect entry and registers it into the class_7891 context passed to register.
 * IDENTIFIER is the single name source: TAG and ENCHANTMENT_KEY are both built from it in the same
 * registry (class_7924.field_41265). register is the only caller of getEnchantment, so building
 * and registering happen in one step. The Utils.build arguments match the earth and frost aspects
 * except for the item tag. The entry's one effect pairs an ItemDamageEnchantmentEffect with a
 * sound and adds a class_4571 value built from (0, 13000) and 24000L.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.DarkAspectExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.effects.ItemDamageEnchantmentEffect;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_42;
import net.minecraft.class_4571;
import net.minecraft.class_5321;
import net.minecraft.class_5862;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7891;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9701;
import net.minecraft.class_9703;
import net.minecraft.class_9704;
import net.minecraft.class_9712;
import net.minecraft.class_9727;

public class DarkAspectEnchantment {
    /**
     * Renaming this renames TAG and ENCHANTMENT_KEY as well, because both are derived from it.
     */
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "dark_aspect");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, DarkAspectEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, DarkAspectEnchantment.IDENTIFIER);

    /**
     * The exclusive set is resolved through the context's own lookup of DarkAspectExclusiveTag, so
     * this only works inside the context that register receives. The same class_9703 value,
     * field_51683, is passed twice here; the earth and frost aspects pass field_51683 and then
     * field_51685. method_60060 closes the chain with IDENTIFIER.
     */
    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(DarkAspectExclusiveTag.TAG);
        return Utils.build(context, class_3489.field_50108, Utils.FIRE_ASPECT_WEIGHT, 2, new class_1887.class_9426(10, 20), new class_1887.class_9426(60, 20), 4,
                class_9274.field_49217)
                .method_60061(exclusiveSet)
                .method_60064(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51683,
                        class_9712.method_60216(new ItemDamageEnchantmentEffect(class_9704.method_60194(1.5F)),
                                new class_9727(class_7923.field_41172.method_47983(class_3417.field_14663), class_5862.method_33908(0.75F), class_5862.method_33908(0.6F))),
                        class_4571.method_35559(class_42.method_282(0, 13000)).method_35560(24000L))
                .method_60060(DarkAspectEnchantment.IDENTIFIER);
    }

    /**
     * Holds statics only and is never instantiated.
     */
    private DarkAspectEnchantment() { }

    /**
     * Stores the built entry under ENCHANTMENT_KEY; other code refers to it through that key.
     */
    public static void register(final class_7891<class_1887> context) {
        context.method_46838(DarkAspectEnchantment.ENCHANTMENT_KEY, DarkAspectEnchantment.getEnchantment(context));
    }
}
