/*
 * Adds a check to ArmorSlot's canTakeItems that can refuse to let a player take an armor stack out
 * of the slot. It runs after the vanilla result is ready. When the armor-removal rule is on, and
 * the slot's stack carries the FrostCursePreventArmorChange component, the player gets the
 * curse_armor_change_blocked text and the result is forced to false.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.ElementalEnchantmentsClient;
import fr.zallaro.elementalenchantments.Utils;
import fr.zallaro.elementalenchantments.enchantments.components.FrostCursePreventArmorChange;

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
class FrostCurseArmorSlot extends class_1735 {
    /**
     * Only mirrors the class_1735 constructor so this class can extend it, passing all four
     * arguments through unchanged.
     */
    public FrostCurseArmorSlot(class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Inject(
        method = "canTakeItems",
        at = @At("RETURN"),
        cancellable = true
    )
    private void blockArmorRemoval(class_1657 playerEntity, CallbackInfoReturnable<Boolean> cir) {
        class_1937 world = playerEntity.method_37908();
        // When world.field_9236 is true, the flag comes from ElementalEnchantmentsClient's cached
        // value; otherwise Utils computes it on the spot.
        boolean blockArmorRemove = world.field_9236 ? ElementalEnchantmentsClient.isCursedArmorRemovalPrevented() : Utils.isServerArmorRemovalPrevented();
        if (!blockArmorRemove) return;
        // All three must hold: the stack from method_7677 has the component, method_7337 is false
        // and method_32314 is true. Otherwise the vanilla return value stands, and this hook only
        // ever turns a result into false.
        if (class_1890.method_60142(method_7677(), FrostCursePreventArmorChange.getComponentType()) && !playerEntity.method_7337() && playerEntity.method_32314()) {
            playerEntity.method_7353(class_2561.method_43471("enchantment.elementalenchantments.curse_armor_change_blocked"), true);
            cir.setReturnValue(false);
        }
    }
}
