/*
 * Stops a player from taking an Elec Curse armor piece out of an armor slot while it is thundering
 * and armor-removal blocking is switched on. The hook runs after the slot's own take check and can
 * only change the answer to false. Creative players are never blocked.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.ElecCursePreventArmorChange;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.screen.slot.ArmorSlot")
class ElecCurseArmorSlot extends class_1735 {
    public ElecCurseArmorSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    /**
     * Each of the curse hooks on this slot only ever sets false, so any one of them refusing is
     * enough to keep the piece in place.
     */
    @Inject(method = "canTakeItems", at = @At("RETURN"), cancellable = true)
    private void blockArmorRemoval(class_1657 playerEntity, CallbackInfoReturnable<Boolean> cir) {
        class_1937 world = playerEntity.method_37908();
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // Thunder state comes from client state on the client and from the world on the server.
        boolean isThundering = world.field_9236 ? ElementalEnchantmentsClient.getIsServerThundering() : world.method_8546();
        // Refuses only when the piece in this slot has the Elec Curse prevention component; the
        // true flag shows the message in the action bar.
        if (class_1890.method_60142(this.method_7677(), ElecCursePreventArmorChange.getComponentType()) && !playerEntity.method_7337() && isThundering) {
            playerEntity.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            cir.setReturnValue(false);
        }
    }

}
