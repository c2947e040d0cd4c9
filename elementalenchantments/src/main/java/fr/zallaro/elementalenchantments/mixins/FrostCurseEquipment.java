/*
 * Hooks the head of class_1738's use to stop a held item from being used while the stack in its
 * target slot carries FrostCursePreventArmorChange. The same removal flag as the armor-slot check
 * gates it, read from the client cache or from Utils depending on world.field_9236. Blocking also
 * needs method_7337 false and method_32314 true. In that case the player is sent the blocked
 * message and use ends early.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.FrostCursePreventArmorChange;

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
abstract class FrostCurseEquipment {
    @Inject(
        method = "use",
        at = @At("HEAD"),
        cancellable = true
    )
    private void blockArmorSwap(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // The slot is derived from the held stack through method_32326, so the curse is tested on
        // whatever already sits in that slot, not on the held item.
        class_1799 itemStack = user.method_5998(hand);
        class_1304 equipmentSlot = user.method_32326(itemStack);
        class_1799 equippedItemStack = user.method_6118(equipmentSlot);
        if (class_1890.method_60142(equippedItemStack, FrostCursePreventArmorChange.getComponentType()) && !user.method_7337() && user.method_32314()) {
            user.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            // Setting a return value on this cancellable HEAD injection skips the whole vanilla
            // body; the caller gets the held stack back, wrapped by method_22431.
            cir.setReturnValue(class_1271.method_22431(itemStack));
        }
    }
}
