/*
 * Adds a check to ArmorSlot's canTakeItems that stops a player from taking out a stack with the
 * LightCursePreventArmorChange component while it is not night. It is gated by the same removal
 * flag as the frost-curse slot check. Night comes from the client cache or from method_23886,
 * depending on world.field_9236. When blocked, the player is sent the curse_armor_change_blocked
 * text and the return value becomes false.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.LightCursePreventArmorChange;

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
class LightCurseArmorSlot extends class_1735 {
    /**
     * Only mirrors the class_1735 constructor so this class can extend it; every argument is
     * passed through.
     */
    public LightCurseArmorSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Inject(
        method = "canTakeItems",
        at = @At("RETURN"),
        cancellable = true
    )
    private void blockArmorRemoval(class_1657 playerEntity, CallbackInfoReturnable<Boolean> cir) {
        class_1937 world = playerEntity.method_37908();
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // Clients rely on the night flag the server sent through ElementalEnchantmentsClient; the
        // server reads method_23886 itself.
        boolean isNight = world.field_9236 ? ElementalEnchantmentsClient.getIsServerNight() : world.method_23886();
        // Unlike the frost version, method_32314 plays no part here: the stack must have the
        // component, method_7337 must be false and it must not be night.
        if (class_1890.method_60142(method_7677(), LightCursePreventArmorChange.getComponentType()) && !playerEntity.method_7337() && !isNight) {
            playerEntity.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            cir.setReturnValue(false);
        }
    }
}
