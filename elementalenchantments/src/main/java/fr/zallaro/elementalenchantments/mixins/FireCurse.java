/*
 * Keeps a burning living entity alight longer while it wears Fire Curse armor. Each armor sync
 * rescans the armor list and caches whether any piece has the enchantment. At the start of every
 * damage call, a burning entity with that flag has its fire time reset to the configured value,
 * and on the server a small particle burst is spawned at its position. The cached flag is
 * refreshed only by armor syncs.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.FireCurseEnchantment;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class FireCurse extends class_1297 {
    @Shadow
    @Final
    private class_2371<class_1799> field_6248;
    /**
     * Written by checkArmor and read by applyFire; false until the first armor sync.
     */
    @Unique
    private boolean hasFireCurse;

    @Shadow
    protected abstract class_1799 method_30125(class_1304 slot);

    protected FireCurse(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "setSyncedArmorStack", at = @At("TAIL"))
    private void checkArmor(class_1304 slot, class_1799 armor, CallbackInfo ci) {
        if (ci.isCancelled()) return;
        // All armor stacks are rescanned, so the flag reflects the whole set and not only the
        // changed slot.
        method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(FireCurseEnchantment.IDENTIFIER).ifPresent(enchantment -> hasFireCurse = field_6248.stream().anyMatch(itemStack -> class_1890.method_8225(enchantment, itemStack) != 0));
    }

    @Inject(method = "damage", at = @At("HEAD"))
    private void applyFire(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (cir.isCancelled()) return;
        // Only entities already on fire are affected, so the curse prolongs a burn but never
        // starts one.
        if (method_5809() && hasFireCurse) {
            // The fire time comes from the editable config when that library is enabled, otherwise
            // from the built-in constant; each damage call sets it anew rather than adding to it.
            method_5639(ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.fireCurseOnFireTime : ConfigValues.FIRE_CURSE_ON_FIRE_TIME);
            // Particles are spawned only through a server world; on the client the world is not
            // that type, so nothing is spawned there.
            if (method_37908() instanceof class_3218 world) {
                // Spawns 3 particles at the entity's position.
                world.method_14199(class_2398.field_27783, method_23317(), method_23319(), method_23321(), 3, 0, -1, 0, 0.1);
            }
        }
    }

}
