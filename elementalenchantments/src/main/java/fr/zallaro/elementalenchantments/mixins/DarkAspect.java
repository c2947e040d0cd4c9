/*
 * Adds a bonus to living-entity damage when the world does not report day and the attacker's held
 * weapon carries Dark Aspect. A head injection on damage looks up the enchantment level and the
 * attacker's attack-damage attribute, then stores both in two per-entity fields. A variable
 * modifier on the same call reads those fields and raises the incoming amount. The two fields are
 * the only link between the hooks, so both must run for the same call.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.DarkAspectEnchantment;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_5134;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class DarkAspect extends class_1297 {
    // Filled at the head of damage, then read by modifyDmg
    @Unique
    private double baseWeaponDamage = 0;
    /**
     * Dark Aspect level on the attacker's held weapon for the current hit; 0 means no bonus is
     * added.
     */
    @Unique
    private int darkAspectLevel = 0;

    protected DarkAspect(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "damage", at = @At("HEAD"))
    private void checkForDarkAspectBoost(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Cancelled calls, a world that reports day, or damage with no living attacking entity reset
        // both fields. That way a value left from an earlier hit can't boost this one.
        if (cir.isCancelled() || method_37908().method_8530() || !(source.method_5529() instanceof class_1309)) {
            baseWeaponDamage = 0;
            darkAspectLevel = 0;
            return;
        }
        // Only living attackers have a held weapon and attributes.
        if (source.method_5529() instanceof class_1309 attacker) {
            class_1799 attackerWeapon = attacker.method_59958();
            // The enchantment is resolved through the world's registry by its identifier; when no
            // entry is found, the lambda is skipped and neither field is written here.
            method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(DarkAspectEnchantment.IDENTIFIER).ifPresent(enchantment -> {
                darkAspectLevel = class_1890.method_8225(enchantment, attackerWeapon);
                // The bonus base is the attacker's attack-damage attribute value, not the hit
                // amount; an attacker without that attribute gets 0, so the bonus is 0 even at a
                // positive level.
                if (darkAspectLevel > 0 && attacker.method_6127().method_45331(class_5134.field_23721)) {
                    baseWeaponDamage = attacker.method_45325(class_5134.field_23721);
                } else {
                    baseWeaponDamage = 0;
                }
            });
        }
    }

    /**
     * Rewrites the float amount argument (local index 2, after this and the source) at the start
     * of damage.
     */
    @ModifyVariable(method = "damage", at = @At("HEAD"), index = 2, argsOnly = true)
    private float modifyDmg(float value) {
        // The divisor comes from the editable config when that config library is enabled,
        // otherwise from the built-in constant.
        float darkAspectPowerNerf = ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.darkAspectPowerNerf : ConfigValues.DARK_ASPECT_POWER_NERF;
        // The bonus is attribute × level ÷ divisor in float math: attribute 7, level 2 and divisor
        // 4 give 7 × 2 / 4 = 3.5, so a 5-point hit becomes 8.5; at level 0 the amount passes
        // through unchanged.
        return darkAspectLevel > 0 ? value + (float) baseWeaponDamage * darkAspectLevel / darkAspectPowerNerf : value;
    }

}
