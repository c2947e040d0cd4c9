/*
 * Adds bonus damage to class_1309's damage based on the Light Aspect level of the attacker's
 * weapon. The HEAD injection checkForLightAspectBoost finds the living attacker, reads the
 * enchantment level from method_59958's stack and, if that level is positive, reads the attacker's
 * field_23721 attribute value. It stores both in unique fields on the target. modifyDmg reads
 * those fields as they stand when it runs and adds level × base damage ÷ the configured nerf to
 * the incoming amount.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.LightAspectEnchantment;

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
public abstract class LightAspect extends class_1297 {
    /**
     * Holds the attacker's field_23721 attribute value for the current damage call, or 0 when no
     * boost applies.
     */
    @Unique
    private double baseWeaponDamage = 0.0;

    /**
     * Holds the Light Aspect level of the attacker's held stack; 0 disables the bonus in
     * modifyDmg.
     */
    @Unique
    private int lightAspectLevel = 0;

    protected LightAspect(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(
        method = "damage",
        at = @At("HEAD")
    )
    private void checkForLightAspectBoost(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Clears the stored level and damage when the call is cancelled, method_23886 is true or
        // there is no living source entity, so no boost applies.
        if (cir.isCancelled() || method_37908().method_23886() || !(source.method_5529() instanceof class_1309)) {
            baseWeaponDamage = 0.0;
            lightAspectLevel = 0;
            return;
        }
        // This test always passes after the guard above; it is there to bind the attacker
        // variable.
        if (source.method_5529() instanceof class_1309 attacker) {
            class_1799 attackerWeapon = attacker.method_59958();
            // If the registry has no entry for LightAspectEnchantment.IDENTIFIER, the lambda never
            // runs and both fields keep the values they already held.
            method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(LightAspectEnchantment.IDENTIFIER).ifPresent(enchantment -> {
                lightAspectLevel = class_1890.method_8225(enchantment, attackerWeapon);
                // The base damage is only read when the level is positive and method_6127 reports
                // the attribute. Otherwise it is 0, which makes the bonus 0 even when the level is
                // above zero.
                if (lightAspectLevel > 0 && attacker.method_6127().method_45331(class_5134.field_23721)) {
                    baseWeaponDamage = attacker.method_45325(class_5134.field_23721);
                } else {
                    baseWeaponDamage = 0.0;
                }
            });
        }
    }

    // Adds a share of the attacker's attack damage per Light Aspect level
    @ModifyVariable(
        method = "damage",
        at = @At("HEAD"),
        index = 2,
        argsOnly = true
    )
    private float modifyDmg(float value) {
        // Divisor comes from ConfigWLib when isMidnightEnabled is true, else from ConfigValues.
        float lightAspectPowerNerf = ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.lightAspectPowerNerf : ConfigValues.LIGHT_ASPECT_POWER_NERF;
        // Example: base 6, level 2, nerf 4 gives 6·2/4 = 3, so an incoming 10 becomes 13; a level
        // of 0 returns the value unchanged.
        return lightAspectLevel > 0 ? value + (((float) baseWeaponDamage * lightAspectLevel) / lightAspectPowerNerf) : value;
    }
}
