/*
 * Defines the light curse enchantment, a single-level curse that repairs armor inside a day-time
 * window, and registers it under a fixed key. getEnchantment resolves the exclusive-set tag and
 * passes fixed costs to Utils.build. It then chains, in this order, the exclusive set, a
 * conditional effect component and the armor-change-prevention component type. register stores the
 * built enchantment. The identifier, tag and key all share the light curse name.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.LightCurseExclusiveTag;
import fr.zallaro.elementalenchantments.enchantments.components.LightCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.effects.ArmorRepairEnchantmentEffect;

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

public class LightCurseEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "light_curse");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, IDENTIFIER);
    /**
     * The key and the tag above share the identifier, so lookups by either reach this enchantment.
     */
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, IDENTIFIER);

    private static class_1887 getEnchantment(class_7891<class_1887> registerable) {
        // The exclusive set comes from a registry tag, so it must resolve when register runs.
        class_6885<class_1887> exclusiveSet = registerable.method_46799(class_7924.field_41265).method_46735(LightCurseExclusiveTag.TAG);
        // Weight 1, maximum level 1 and constant costs of 10 and 30, matching the frost curse
        // numbers. The effect gives one target for both effect-target arguments and pairs an armor
        // repair effect with a 2.0 level-based value with a sound at volume 0.75 and pitch 1.0.
        // Day time is reduced modulo 24000 before the 13000 to 24000 check, so a time of 50000
        // becomes 2000 and no repair happens. The prevent-armor-change component is added after
        // the effect, so both end up on the same builder before the identifier is set.
        return Utils.build(registerable,
                        class_3489.field_48303,
                        1,
                        1,
                        class_1887.method_58440(10),
                        class_1887.method_58440(30),
                        8,
                        class_9274.field_49224)
                .method_60061(exclusiveSet)
                .method_60064(
                        class_9701.field_51665,
                        class_9703.field_51685,
                        class_9703.field_51685,
                        class_9712.method_60216(
                                new ArmorRepairEnchantmentEffect(class_9704.method_60186(2.0F)),
                                new class_9727(class_7923.field_41172.method_47983(class_3417.field_26940), class_5862.method_33908(0.75F), class_5862.method_33908(1.0F))
                        ),
                        // Only active during the night part of the day cycle
                        class_4571.method_35559(class_42.method_282(13000, 24000)).method_35560(24000L)
                )
                .method_60062(LightCursePreventArmorChange.getComponentType())
                .method_60060(IDENTIFIER);
    }

    /**
     * Private so the class is used only through its static members.
     */
    private LightCurseEnchantment() {}

    /**
     * The registerable is used both to look up the exclusive tag and to register the result.
     */
    public static void register(class_7891<class_1887> registerable) {
        registerable.method_46838(ENCHANTMENT_KEY, getEnchantment(registerable));
    }
}
