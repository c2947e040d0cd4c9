package xyz.fenrofen.mc.custompotions.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.class_9335;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import xyz.fenrofen.mc.custompotions.CustomPotion;

public abstract class ItemStackMixin {
    /**
     * Targets the anonymous stream codec inside ItemStack by its binary name, so the mixin has to
     * live in this nested class.
     */
    @Mixin(targets = "net/minecraft/world/item/ItemStack$1")
    public abstract static class StreamCodecMixin {
        /**
         * Only the value read from the components field inside encode is swapped, so what gets
         * sent changes while the stack itself keeps its own map.
         */
        @ModifyExpressionValue(
                method = "encode(Lnet/minecraft/network/RegistryFriendlyByteBuf;Lnet/minecraft/world/item/ItemStack;)V",
                at = @At(value = "FIELD", target = "Lnet/minecraft/world/item/ItemStack;components:Lnet/minecraft/core/component/PatchedDataComponentMap;")
        )
        public class_9335 workaroundPotionContentsName(class_9335 dataComponentPatch) {
            // For custom potions without a name of their own, the encoded stack gets a copy
            // of its components with the name component filled in from the other one.

            if (dataComponentPatch.method_57832(class_9334.field_49631)) {
                return dataComponentPatch; // Already named, so just pass it through
            }
            // Reading with a default means a stack with no custom data is tested against that
            // default rather than null.
            if (!dataComponentPatch.method_57830(class_9334.field_49628, class_9279.field_49302)
                    .method_57450(CustomPotion.CUSTOM_POTION_DATA.toString())) {
                return dataComponentPatch; // Not a custom potion, so pass it through
            }
            if (!dataComponentPatch.method_57832(class_9334.field_50239)) {
                return dataComponentPatch; // Nothing to take the name from, so just pass it through
            }

            // Later writes go to the returned map, the copy, not the one the stack holds.
            dataComponentPatch = dataComponentPatch.method_57941();
            dataComponentPatch.method_57938(class_9334.field_49631, dataComponentPatch.method_57829(class_9334.field_50239));
            return dataComponentPatch;
        }
    }
}
