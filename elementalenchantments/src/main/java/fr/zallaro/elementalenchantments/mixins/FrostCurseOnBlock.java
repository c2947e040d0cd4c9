/*
 * Adds an effect at the end of class_5635's onEntityCollision. A living entity that has any item
 * enchanted with the frost curse among its method_5661 stacks is handled here. Each collision call
 * sets its frozen ticks to a configured value and deals 1 damage. usesCursedArmor does the lookup:
 * it resolves the enchantment from the world's registry by FrostCurseEnchantment.IDENTIFIER and
 * scans the stacks.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;

import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5635;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5635.class)
class FrostCurseOnBlock {
    @Inject(
        method = "onEntityCollision",
        at = @At("TAIL")
    )
    private void applyFreeze(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity, CallbackInfo ci) {
        if (ci.isCancelled()) return;
        // usesCursedArmor already returns false for non-living entities, so the instanceof test
        // below only repeats that guard.
        boolean hasFrostCurse = usesCursedArmor(entity);
        // Living entities wearing frost-cursed equipment get frozen and hurt
        if (entity instanceof class_1309 && hasFrostCurse) {
            // The tick count comes from ConfigWLib when isMidnightEnabled is true, otherwise from
            // the ConfigValues constant. It is set, not added, so repeated collisions do not stack
            // it.
            entity.method_32317(ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.frostCurseFrozenTickTime : ConfigValues.FROST_CURSE_FROZEN_TICK_TIME);
            // Applies a fixed 1.0 damage using the source built by method_48836; this happens on
            // every collision callback, not once per entry.
            entity.method_5643(entity.method_37908().method_48963().method_48836(), 1f);
        }
    }

    /**
     * Returns true when at least one stack from method_5661 has a frost-curse level above zero.
     * Non-living entities, and worlds whose registry lacks the enchantment, give false.
     */
    @Unique
    private boolean usesCursedArmor(class_1297 entity) {
        // An AtomicBoolean is used because the ifPresent lambda cannot assign a local variable.
        AtomicBoolean hasFrostCursedArmor = new AtomicBoolean(false);
        if (entity instanceof class_1309 livingEntity) {
            Iterable<class_1799> equippedItems = livingEntity.method_5661();
            entity.method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(FrostCurseEnchantment.IDENTIFIER).ifPresent(enchantment -> {
                for (class_1799 itemStack : equippedItems) {
                    // method_8225 returns the enchantment level on the stack; the break stops the
                    // scan at the first match and only leaves the loop inside the lambda.
                    if (class_1890.method_8225(enchantment, itemStack) > 0) {
                        hasFrostCursedArmor.set(true);
                        break;
                    }
                }
            });
            return hasFrostCursedArmor.get();
        }
        return false;
    }
}
