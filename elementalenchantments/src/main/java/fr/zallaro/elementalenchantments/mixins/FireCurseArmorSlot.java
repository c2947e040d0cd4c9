/*
 * Stops a burning player from taking a Fire Curse armor piece out of an armor slot while
 * armor-removal blocking is switched on. The hook runs after the slot's own take check and only
 * ever changes the answer to false. Creative players and players who are not on fire are left
 * alone.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.FireCursePreventArmorChange;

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
class FireCurseArmorSlot extends class_1735 {
    public FireCurseArmorSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Inject(method = "canTakeItems", at = @At("RETURN"), cancellable = true)
    private void blockArmorRemoval(class_1657 playerEntity, CallbackInfoReturnable<Boolean> cir) {
        class_1937 world = playerEntity.method_37908();
        // The switch is read from client state on the client and from Utils on the server.
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // Unlike the night and thunder curses, the condition is the player's own fire state, read
        // directly on both sides.
        if (class_1890.method_60142(this.method_7677(), FireCursePreventArmorChange.getComponentType()) && !playerEntity.method_7337() && playerEntity.method_5809()) {
            playerEntity.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            // The refusal follows the action-bar message, so the player sees why the slot stayed
            // locked.
            cir.setReturnValue(false);
        }
    }
}
