/*
 * Blocks using an armor item to swap out a worn piece that carries Elec Curse's armor-change
 * component while it is thundering. The hook checks the removal switch first, then resolves the
 * slot the held item would fill and inspects the piece worn there. On a match it sends the blocked
 * message and returns a fail result before the item's own use code runs.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.ElecCursePreventArmorChange;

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
abstract class ElecCurseEquipment {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void blockArmorSwap(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        class_1799 itemStack = user.method_5998(hand);
        // The slot is chosen from the held stack, so the check targets the piece that would be
        // replaced, not the held one.
        class_1304 equipmentSlot = user.method_32326(itemStack);
        class_1799 equippedItemStack = user.method_6118(equipmentSlot);
        // Thunder state is read from client state on the client and from the world on the server.
        boolean isThundering = world.field_9236 ? ElementalEnchantmentsClient.getIsServerThundering() : world.method_8546();
        if (class_1890.method_60142(equippedItemStack, ElecCursePreventArmorChange.getComponentType()) && !user.method_7337() && isThundering) {
            user.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            // Returning fail with the held stack stops the swap; creative players fall through to
            // normal use.
            cir.setReturnValue(class_1271.method_22431(itemStack));
        }
    }

}
