/*
 * Makes a living entity take extra damage at night while any of its armor carries Dark Curse.
 * Whenever a synced armor stack is set, the whole armor list is rescanned and the result is cached
 * in a flag. Each damage call then reads that flag together with the night state and scales the
 * incoming amount. The flag stays false until the first armor sync and otherwise reflects the last
 * scan.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.DarkCurseEnchantment;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
abstract class DarkCurse extends class_1297 {

    @Shadow
    @Final
    private class_2371<class_1799> field_6248;
    /**
     * Cached result of the last armor scan: true when any armor stack has a nonzero Dark Curse
     * level.
     */
    @Unique
    private boolean hasDarkCurse;

    protected DarkCurse(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(method = "setSyncedArmorStack", at = @At("TAIL"))
    private void checkArmor(class_1304 slot, class_1799 armor, CallbackInfo ci) {
        // Rescans every armor stack rather than only the changed slot, so taking off one cursed
        // piece while another is worn keeps the flag true.
        method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(DarkCurseEnchantment.IDENTIFIER).ifPresent(enchantment -> hasDarkCurse = field_6248.stream().anyMatch(itemStack -> class_1890.method_8225(enchantment, itemStack) != 0));
    }

    @ModifyVariable(method = "damage", at = @At("HEAD"), index = 2, argsOnly = true)
    private float modifyDmg(float value) {
        // The divisor comes from the editable config when that library is enabled, otherwise from
        // the built-in constant.
        float darkCursePowerNerf = ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.darkCursePowerNerf : ConfigValues.DARK_CURSE_POWER_NERF;
        // Client worlds take the night state from ElementalEnchantmentsClient, while server worlds
        // ask the world directly.
        boolean isNight = method_37908().field_9236 ? ElementalEnchantmentsClient.getIsServerNight() : method_37908().method_23886();
        // Adds amount ÷ divisor: a 6-point hit with a divisor of 2 becomes 6 + 3 = 9; unless it is
        // night and the curse is worn, the amount passes through unchanged.
        return isNight && hasDarkCurse ? value + value / darkCursePowerNerf : value;
    }

}
