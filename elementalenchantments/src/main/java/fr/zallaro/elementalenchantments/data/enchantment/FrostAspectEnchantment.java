/*
 * Builds and registers the frost_aspect entry. It shares item tag class_3489.field_50107 and every
 * other Utils.build argument with earth_aspect. Its effect pairs a FrostAspectEnchantmentEffect
 * with a sound whose two class_5862 values are both 1.0F. It is conditioned by
 * class_190.method_837 over a class_2022 predicate built with method_60488(true). TAG and
 * ENCHANTMENT_KEY come from IDENTIFIER, and register builds and stores the entry in one step.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.FrostAspectExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.effects.FrostAspectEnchantmentEffect;

import net.minecraft.class_1887;
import net.minecraft.class_190;
import net.minecraft.class_2022;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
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

public class FrostAspectEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "frost_aspect");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, FrostAspectEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, FrostAspectEnchantment.IDENTIFIER);

    /**
     * FrostAspectEnchantmentEffect takes class_9704.method_60194(150.0F), the same factory
     * dark_aspect calls with 1.5F. The class_9703 arguments are field_51683 then field_51685, as
     * in earth_aspect.
     */
    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(FrostAspectExclusiveTag.TAG);
        return Utils.build(context, class_3489.field_50107, Utils.FIRE_ASPECT_WEIGHT, 2, new class_1887.class_9426(10, 20), new class_1887.class_9426(60, 20), 4,
                class_9274.field_49217)
                .method_60061(exclusiveSet)
                .method_60064(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        class_9712.method_60216(new FrostAspectEnchantmentEffect(class_9704.method_60194(150.0F)),
                                new class_9727(class_7923.field_41172.method_47983(class_3417.field_15040), class_5862.method_33908(1.0F), class_5862.method_33908(1.0F))),
                        class_190.method_837(class_2022.class_2023.method_8855().method_60488(true)))
                .method_60060(FrostAspectEnchantment.IDENTIFIER);
    }

    private FrostAspectEnchantment() { }

    /**
     * Requires the bootstrap context, because the exclusive-set tag is read through it while
     * building.
     */
    public static void register(final class_7891<class_1887> context) {
        context.method_46838(FrostAspectEnchantment.ENCHANTMENT_KEY, FrostAspectEnchantment.getEnchantment(context));
    }
}
