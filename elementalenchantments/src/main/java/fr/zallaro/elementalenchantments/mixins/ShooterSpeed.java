package fr.zallaro.elementalenchantments.mixins;

import com.llamalad7.mixinextras.sugar.Local;

import fr.zallaro.elementalenchantments.data.enchantment.EarthCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.ElecAspectEnchantment;

import net.minecraft.class_1309;
import net.minecraft.class_1811;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Hands the speed of every bow and crossbow shot to the shooter enchantments: Earth Curse first, which may
 * stop the shot, then Elec Aspect, which leaves a zero speed as it is.
 */
@Mixin(class_1811.class)
abstract class ShooterSpeed {

    /**
     * Index 6 is the float speed argument of shootAll.
     */
    @ModifyVariable(method = "shootAll", at = @At("HEAD"), index = 6, argsOnly = true)
    private float modifySpeed(float speed, @Local(argsOnly = true, ordinal = 0) class_1309 shooter) {
        // The nested calls fix the order. Swapping them would let ElecAspect see the raw speed and
        // EarthCurse the changed one.
        return ElecAspectEnchantment.getSpeed(shooter, EarthCurseEnchantment.getSpeed(shooter, speed));
    }
}
