/*
 * Defines the wind aspect enchantment, a two-level enchantment whose combined effect fires without
 * any time condition, and registers it under a fixed key. getEnchantment resolves the
 * exclusive-set tag and feeds weight, level and scaling costs into Utils.build. It then adds one
 * effect component whose two effect-target arguments differ. That component bundles the wind
 * aspect effect and a sound. register stores the result under the key shared with the tag.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.WindAspectExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.effects.WindAspectEnchantmentEffect;

import net.minecraft.class_1887;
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

public class WindAspectEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "wind_aspect");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, IDENTIFIER);
    /**
     * Built from IDENTIFIER, like TAG, so all three name the same enchantment.
     */
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, IDENTIFIER);

    private static class_1887 getEnchantment(class_7891<class_1887> registerable) {
        // The exclusive-set tag must resolve in the enchantment registry for this lookup to
        // succeed.
        class_6885<class_1887> exclusiveSet = registerable.method_46799(class_7924.field_41265).method_46735(WindAspectExclusiveTag.TAG);
        // Costs grow by 20 per level, so level 1 spans 10 to 60 and level 2 spans 30 to 80, and
        // the weight matches Utils.FIRE_ASPECT_WEIGHT. Unlike light aspect, the first and second
        // effect-target arguments differ here, and no condition is attached, so the effect runs on
        // every qualifying event. The wind effect value starts at 0.2 and rises by 0.1 per extra
        // level, giving 0.3 at level 2. The sound plays at volume 1.0 and pitch 2.0.
        return Utils.build(registerable,
                        class_3489.field_50107,
                        Utils.FIRE_ASPECT_WEIGHT,
                        2,
                        new class_1887.class_9426(10, 20),
                        new class_1887.class_9426(60, 20),
                        4,
                        class_9274.field_49217)
                .method_60061(exclusiveSet)
                .method_60063(
                        class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        class_9712.method_60216(
                                new WindAspectEnchantmentEffect(class_9704.method_60187(0.2F, 0.1F)),
                                new class_9727(class_7923.field_41172.method_47983(class_3417.field_14550), class_5862.method_33908(1.0F), class_5862.method_33908(2.0F))
                        )
                ).method_60060(IDENTIFIER);
    }

    /**
     * Private; the class only holds static members.
     */
    private WindAspectEnchantment() {}

    /**
     * Builds a fresh enchantment and stores it under ENCHANTMENT_KEY.
     */
    public static void register(class_7891<class_1887> registerable) {
        registerable.method_46838(ENCHANTMENT_KEY, getEnchantment(registerable));
    }
}
