/*
 * Blocks swapping armor by using an armor item in hand when the piece already worn in the target
 * slot carries Dark Curse's armor-change component. The block applies only when the world does not
 * report day, the player is not in creative mode, and the removal switch is on. The check runs
 * before the item's own use logic and, when it fires, returns a fail result so the swap never
 * happens.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.DarkCursePreventArmorChange;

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
abstract class DarkCurseEquipment {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void blockArmorSwap(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // The held item decides which slot is checked: holding a helmet resolves to the head slot,
        // so the helmet already worn there must carry the component.
        class_1799 itemStack = user.method_5998(hand);
        class_1304 equipmentSlot = user.method_32326(itemStack);
        class_1799 equippedItemStack = user.method_6118(equipmentSlot);
        // Day state comes from client state on the client and from the world on the server.
        boolean isDay = world.field_9236 ? ElementalEnchantmentsClient.getIsServerDay() : world.method_8530();
        if (class_1890.method_60142(equippedItemStack, DarkCursePreventArmorChange.getComponentType()) && !user.method_7337() && !isDay) {
            user.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            // A fail result carrying the held stack leaves the hand unchanged and cancels the rest
            // of use.
            cir.setReturnValue(class_1271.method_22431(itemStack));
        }
    }

}
