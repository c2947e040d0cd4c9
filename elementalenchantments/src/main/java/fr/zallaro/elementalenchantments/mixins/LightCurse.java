/*
 * Makes a class_1309 take more damage during the day while any stack in field_6248 carries the
 * Light Curse. checkArmor refreshes a cached hasLightCurse flag each time setSyncedArmorStack
 * finishes, so the damage path only reads a boolean. modifyDmg then adds value ÷ the configured
 * nerf when both the flag and the day check are true. On the client the day check uses the
 * server-reported flag; on the server it calls method_8530.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantments;
import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.config.ConfigValues;
import fr.zallaro.elementalenchantments.config.ConfigWLib;
import fr.zallaro.elementalenchantments.data.enchantment.LightCurseEnchantment;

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
public abstract class LightCurse extends class_1297 {
    /**
     * The target's own list; checkArmor scans it to see whether any stack carries the curse.
     */
    @Shadow @Final
    private class_2371<class_1799> field_6248;

    /**
     * Starts false and changes only in checkArmor, so it reflects the stacks as of the last
     * setSyncedArmorStack call.
     */
    @Unique
    private boolean hasLightCurse;

    protected LightCurse(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Inject(
        method = "setSyncedArmorStack",
        at = @At("TAIL")
    )
    private void checkArmor(class_1304 slot, class_1799 armor, CallbackInfo ci) {
        // Recomputes the flag over the whole list, not just the changed slot, so removing the last
        // cursed piece clears it; if the enchantment is missing from the registry the flag stays
        // as it was.
        method_37908().method_30349().method_30530(class_7924.field_41265).method_55841(LightCurseEnchantment.IDENTIFIER).ifPresent(enchantment -> { this.hasLightCurse = this.field_6248.stream().anyMatch(itemStack -> class_1890.method_8225(enchantment, itemStack) != 0); });
    }

    @ModifyVariable(
        method = "damage",
        at = @At("HEAD"),
        index = 2,
        argsOnly = true
    )
    private float modifyDmg(float value) {
        float lightCursePowerNerf = ElementalEnchantments.isMidnightEnabled() ? ConfigWLib.lightCursePowerNerf : ConfigValues.LIGHT_CURSE_POWER_NERF;
        class_1937 world = method_37908();
        // With world.field_9236 true, the client uses the day flag from
        // ElementalEnchantmentsClient; otherwise method_8530 is asked directly.
        boolean isDay = world.field_9236 ? ElementalEnchantmentsClient.getIsServerDay() : world.method_8530();
        // Example: with nerf 4 an incoming 8 becomes 8 + 8/4 = 10 during the day; at any other
        // time, or without the curse, 8 passes through unchanged.
        return (isDay && this.hasLightCurse) ? value + (value / lightCursePowerNerf) : value;
    }
}
