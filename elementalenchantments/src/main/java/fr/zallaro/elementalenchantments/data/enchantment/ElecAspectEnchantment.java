/*
 * Builds the elec_aspect entry and supplies getSpeed, which raises a speed value according to the
 * enchantment levels found on the shooter's hands. The entry gets only its exclusive set and
 * identifier from the builder, with no effect components. Its arguments match the other aspects,
 * but it uses ShootersTag and class_9274.field_49219. getSpeed reads two levels: elec_aspect,
 * found by IDENTIFIER, and the class_1893.field_9103 entry, found by key. It then combines them
 * with two nerf values. Those come from ConfigWLib when ElementalEnchantments.isMidnightEnabled()
 * is true and from ConfigValues constants otherwise.
 */
package fr.zallaro.elementalenchantments.data.enchantment;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.ElecAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.item.enchantable.ShootersTag;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6885;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class ElecAspectEnchantment {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "elec_aspect");
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, ElecAspectEnchantment.IDENTIFIER);
    public static final class_5321<class_1887> ENCHANTMENT_KEY = class_5321.method_29179(class_7924.field_41265, ElecAspectEnchantment.IDENTIFIER);

    private static class_1887 getEnchantment(class_7891<class_1887> context) {
        final class_6885<class_1887> exclusiveSet = context.method_46799(class_7924.field_41265).method_46735(ElecAspectExclusiveTag.TAG);
        return Utils.build(context, ShootersTag.TAG, Utils.FIRE_ASPECT_WEIGHT, 2, new class_1887.class_9426(10, 20), new class_1887.class_9426(60, 20), 4,
                class_9274.field_49219)
                .method_60061(exclusiveSet).method_60060(ElecAspectEnchantment.IDENTIFIER);
    }

    private ElecAspectEnchantment() { }

    /**
     * Leaves speed untouched unless elec_aspect is present. When it is, the result is multiplied
     * by 1 + level / speedNerf × powerNerf.
     */
    public static float getSpeed(class_1309 shooter, float speed) {
        // A zero speed is returned before any registry work, because any multiplier would still
        // give zero.
        if (speed == 0f) return speed;
        final class_1799 mainHandItemStack = shooter.method_6047();
        final class_1799 offHandItemStack = shooter.method_6079();
        // Arrays so the lambdas below can write the levels
        final int[] powerLevel = new int[1];
        final int[] elecAspectLevel = new int[1];
        final class_2378<class_1887> enchantmentRegistry = shooter.method_37908().method_30349().method_30530(class_7924.field_41265);
        // For both levels the main hand wins, and the off hand is read only when the main-hand
        // level is not positive. A missing registry entry leaves the level at 0.
        enchantmentRegistry.method_55841(ElecAspectEnchantment.IDENTIFIER).ifPresent(enchantment ->
                elecAspectLevel[0] = class_1890.method_8225(enchantment, mainHandItemStack) > 0
                        ? class_1890.method_8225(enchantment, mainHandItemStack)
                        : class_1890.method_8225(enchantment, offHandItemStack)
        );
        // Looks up by registry key through method_40264, whereas the line above looks up by
        // identifier through method_55841.
        enchantmentRegistry.method_40264(class_1893.field_9103).ifPresent(enchantment ->
                powerLevel[0] = class_1890.method_8225(enchantment, mainHandItemStack) > 0
                        ? class_1890.method_8225(enchantment, mainHandItemStack)
                        : class_1890.method_8225(enchantment, offHandItemStack)
        );
        // Worked example: with elecAspectLevel 2 and elecAspectSpeedNerf 4, having no powerLevel
        // gives 1 + 2/4 × 1 = 1.5. With powerLevel > 0 and a power factor of 2, powerNerf is 0.5,
        // giving 1 + 2/4 × 0.5 = 1.25. The division is done in double because elecAspectSpeedNerf
        // is a double, so small levels are not truncated to zero.
        if (elecAspectLevel[0] != 0) {
            final double initialPowerNerfFactor = ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.elecAspectWPowerSpeedNerf : ConfigValues.ELEC_ASPECT_W_POWER_SPEED_NERF;
            // Only whether powerLevel is positive counts here, not its size. A factor above 1
            // shrinks the elec_aspect bonus.
            final double powerNerf = powerLevel[0] > 0 ? 1.0d / initialPowerNerfFactor : 1.0d;
            final double elecAspectSpeedNerf = ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.elecAspectSpeedNerf : ConfigValues.ELEC_ASPECT_SPEED_NERF;
            final float speedMultiplier = (float) (1.0 + elecAspectLevel[0] / elecAspectSpeedNerf * powerNerf);
            return speed * speedMultiplier;
        }
        return speed;
    }

    public static void register(final class_7891<class_1887> context) {
        context.method_46838(ElecAspectEnchantment.ENCHANTMENT_KEY, ElecAspectEnchantment.getEnchantment(context));
    }
}
