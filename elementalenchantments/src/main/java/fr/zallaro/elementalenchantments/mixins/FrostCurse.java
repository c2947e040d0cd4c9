/*
 * Keeps a freezing living entity frozen while it wears Frost Curse armor. Armor syncs rescan the
 * armor list and cache whether any piece has the enchantment. At the start of every tick, an
 * entity that already has freeze ticks and the flag has its freeze counter set to the configured
 * value, with a single particle spawned on the server. The two injections share only the cached
 * flag.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;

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

@Mixin(class_1309.class)
public abstract class FrostCurse extends class_1297 {
    @Shadow
    @Final
    private class_2371<class_1799> field_6248;
    /**
     * Set by checkArmor on each armor sync and read every tick; false until the first sync.
     */
    @Unique
    private boolean hasFrostCurse;

    protected FrostCurse(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "setSyncedArmorStack", at = @At("TAIL"))
    private void checkArmor(class_1304 slot, class_1799 armor, CallbackInfo ci) {
        if (ci.isCancelled()) return;
        // Scans every armor stack, so one cursed piece anywhere keeps the flag on.
        method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(FrostCurseEnchantment.IDENTIFIER).ifPresent(enchantment -> hasFrostCurse = field_6248.stream().anyMatch(itemStack -> class_1890.method_8225(enchantment, itemStack) != 0));
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void applyFreeze(CallbackInfo ci) {
        if (ci.isCancelled()) return;
        // The above-1 threshold leaves an entity with 0 or 1 freeze ticks alone, so the curse only
        // holds a freeze that something else started.
        if (method_32312() > 1 && hasFrostCurse) {
            // The counter is set, not increased: while the condition holds, each tick pins it at
            // the configured value.
            method_32317(ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.frostCurseFrozenTickTime : ConfigValues.FROST_CURSE_FROZEN_TICK_TIME);
            // Only a server world spawns the particle; client worlds skip it.
            if (method_37908() instanceof class_3218 world) {
                world.method_14199(class_2398.field_28013, method_23317(), method_23319(), method_23321(), 1, 0, -1, 0, 0.1);
            }
        }
    }

}
