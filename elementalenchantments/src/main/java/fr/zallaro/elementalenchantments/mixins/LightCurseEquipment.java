/*
 * Hooks the head of class_1738's use to refuse using a held item while the stack in the slot it
 * maps to carries LightCursePreventArmorChange. The refusal needs the shared removal flag to be
 * on, method_7337 to be false and the world not to be at night. On refusal, the player is told and
 * use returns early with the held stack, without running the vanilla body. Both the removal flag
 * and the night check are read from client caches when world.field_9236 is true.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.LightCursePreventArmorChange;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1738.class)
abstract class LightCurseEquipment {
    @Inject(
        method = "use",
        at = @At("HEAD"),
        cancellable = true
    )
    private void blockArmorSwap(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        class_1799 itemStack = user.method_5998(hand);
        class_1304 equipmentSlot = user.method_32326(itemStack);
        // The slot comes from method_32326 on the held stack, so the curse is tested on the item
        // already occupying that slot.
        class_1799 equippedItemStack = user.method_6118(equipmentSlot);
        // The night flag is read even when the equipped stack has no component; it only matters in
        // the combined test below.
        boolean isNight = world.field_9236 ? ElementalEnchantmentsClient.getIsServerNight() : world.method_23886();
        if (class_1890.method_60142(equippedItemStack, LightCursePreventArmorChange.getComponentType()) && !user.method_7337() && !isNight) {
            user.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            // Setting the return value on this cancellable HEAD injection skips the vanilla body
            // and hands back the held stack wrapped by method_22431.
            cir.setReturnValue(class_1271.method_22431(itemStack));
        }
    }
}
