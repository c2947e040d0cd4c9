/*
 * Builds the earth_curse entry for items in ShootersTag. getSpeed is a static helper that zeroes a
 * speed value when the shooter holds the curse in either hand. The entry itself uses method_60066
 * with a class_9711 amount of 2.5F. It also passes a sound through method_60063, which takes no
 * extra condition argument, unlike the method_60064 calls in the other entries. getSpeed finds the
 * entry by IDENTIFIER in the shooter's world registry at call time, so it reflects whatever was
 * registered through register.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.EarthCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.item.enchantable.ShootersTag;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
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
import net.minecraft.class_9711;
import net.minecraft.class_9727;

public class EarthCurseEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "earth_curse");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, EarthCurseEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, EarthCurseEnchantment.IDENTIFIER);

    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(EarthCurseExclusiveTag.TAG);
        // The build arguments follow the curse profile of dark_curse (1, 1, method_58440(10) and
        // (30), 8). The item tag is ShootersTag and the class_9274 value is field_49219, the same
        // pair elec_aspect uses.
        return Utils.build(context, ShootersTag.TAG, 1, 1, class_1887.method_58440(10), class_1887.method_58440(30), 8,
                class_9274.field_49219)
                .method_60061(exclusiveSet)
                .method_60066(class_9701.field_51661, new class_9711(class_9704.method_60186(2.5F)))
                .method_60063(class_9701.field_51665,
                        class_9703.field_51683,
                        class_9703.field_51685,
                        new class_9727(class_7923.field_41172.method_47983(class_3417.field_14706), class_5862.method_33908(0.75F), class_5862.method_33908(1.0F)))
                .method_60060(EarthCurseEnchantment.IDENTIFIER);
    }

    private EarthCurseEnchantment() { }

    /**
     * Returns 0f if either hand holds earth_curse at any level, and otherwise returns speed
     * unchanged. The main hand is checked first, and the off hand is read only when the main-hand
     * level is not positive. For example, main 0 and off 1 gives level 1 and returns 0f.
     */
    public static float getSpeed(class_1309 shooter, float speed) {
        final class_1799 mainHandItemStack = shooter.method_6047();
        final class_1799 offHandItemStack = shooter.method_6079();
        // Array so the lambda below can write the level
        final int[] level = new int[1];
        // If the registry has no entry under IDENTIFIER, the lambda never runs and level stays 0,
        // so speed passes through untouched.
        shooter.method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(EarthCurseEnchantment.IDENTIFIER).ifPresent(enchantment ->
                level[0] = class_1890.method_8225(enchantment, mainHandItemStack) > 0
                        ? class_1890.method_8225(enchantment, mainHandItemStack)
                        : class_1890.method_8225(enchantment, offHandItemStack)
        );
        // Any nonzero level zeroes the result, so the actual level number does not matter.
        if (level[0] != 0) return 0f;
        return speed;
    }

    public static void register(final class_7891<class_1887> context) {
        context.method_46838(EarthCurseEnchantment.ENCHANTMENT_KEY, EarthCurseEnchantment.getEnchantment(context));
    }
}
