/*
 * Builds and registers the earth_aspect entry. It uses the same Utils.build arguments as
 * frost_aspect, including item tag class_3489.field_50107. Its effect pairs an
 * EarthAspectEnchantmentEffect with a sound. Unlike the dark and frost aspects, the requirement
 * attached to the effect is a class_215 check on class_47.class_50.field_935. That check is built
 * from a class_2048 predicate that holds a class_2040 predicate with method_59918(true).
 * Registration goes through register under ENCHANTMENT_KEY.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.EarthAspectExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.effects.EarthAspectEnchantmentEffect;

import net.minecraft.class_1887;
import net.minecraft.class_2040;
import net.minecraft.class_2048;
import net.minecraft.class_215;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3489;
import net.minecraft.class_47;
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

public class EarthAspectEnchantment {
    /**
     * TAG and ENCHANTMENT_KEY are both derived from this, so changing it changes both.
     */
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "earth_aspect");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, EarthAspectEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, EarthAspectEnchantment.IDENTIFIER);

    /**
     * The two class_9703 arguments differ here, field_51683 then field_51685, as in frost_aspect.
     * EarthAspectEnchantmentEffect receives two identical class_9704.method_60187(0.45F, 0.2F)
     * values, so changing one without the other makes them diverge.
     */
    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(EarthAspectExclusiveTag.TAG);
        return Utils.build(context, class_3489.field_50107, Utils.FIRE_ASPECT_WEIGHT, 2, new class_1887.class_9426(10, 20), new class_1887.class_9426(60, 20), 4,
                class_9274.field_49217)
                .method_60061(exclusiveSet)
                .method_60064(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        class_9712.method_60216(new EarthAspectEnchantmentEffect(class_9704.method_60187(0.45F, 0.2F), class_9704.method_60187(0.45F, 0.2F)),
                                new class_9727(class_7923.field_41172.method_47983(class_3417.field_15037), class_5862.method_33908(0.75F), class_5862.method_33908(0.6F))),
                        class_215.method_917(class_47.class_50.field_935,
                                class_2048.class_2049.method_8916().method_8919(class_2040.class_2041.method_8897().method_59918(true))))
                .method_60060(EarthAspectEnchantment.IDENTIFIER);
    }

    private EarthAspectEnchantment() { }

    /**
     * The only path that builds this entry. The context must provide the enchantment registry
     * lookup that the exclusive-set tag is read from.
     */
    public static void register(final class_7891<class_1887> context) {
        context.method_46838(EarthAspectEnchantment.ENCHANTMENT_KEY, EarthAspectEnchantment.getEnchantment(context));
    }
}
