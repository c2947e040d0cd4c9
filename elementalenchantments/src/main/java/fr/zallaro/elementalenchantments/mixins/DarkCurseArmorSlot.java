/*
 * Stops a player from taking a Dark Curse armor piece out of an armor slot when the world does not
 * report day and armor-removal blocking is switched on. The hook runs after the slot's own take
 * check and can only change its answer to false. Creative players and daytime leave the original
 * answer in place.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.DarkCursePreventArmorChange;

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
class DarkCurseArmorSlot extends class_1735 {
    public DarkCurseArmorSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    /**
     * Injected at return, so the slot's own result is computed first and is kept unless every
     * blocking condition holds.
     */
    @Inject(method = "canTakeItems", at = @At("RETURN"), cancellable = true)
    private void blockArmorRemoval(class_1657 playerEntity, CallbackInfoReturnable<Boolean> cir) {
        class_1937 world = playerEntity.method_37908();
        // The switch is read from client state on the client and from Utils on the server.
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // Day state comes from client state on the client and from the world on the server; any
        // time that is not day counts for blocking.
        boolean isDay = world.field_9236 ? ElementalEnchantmentsClient.getIsServerDay() : world.method_8530();
        // The piece in this slot must carry the armor-change prevention component. The true flag
        // sends the message to the action bar instead of chat, and then the take is refused.
        if (class_1890.method_60142(this.method_7677(), DarkCursePreventArmorChange.getComponentType()) && !playerEntity.method_7337() && !isDay) {
            playerEntity.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            cir.setReturnValue(false);
        }
    }

}
