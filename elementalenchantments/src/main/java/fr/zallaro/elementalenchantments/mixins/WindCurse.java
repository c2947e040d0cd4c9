/*
 * Hooks the head of class_1657's damage. When the source's method_5526 is a class_1309 whose
 * method_59958 stack has the wind curse above level 0, the rest of damage is skipped and true is
 * returned. The enchantment is resolved from this world's registry by
 * WindCurseEnchantment.IDENTIFIER. The damage stays in effect when the player's method_56992 or
 * method_7325 is true.
 */
package fr.zallaro.elementalenchantments.mixins;

import fr.zallaro.elementalenchantments.data.enchantment.WindCurseEnchantment;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class WindCurse extends class_1297 {
    /**
     * Only mirrors the class_1297 constructor so the class can extend it; arguments are passed
     * through unchanged.
     */
    protected WindCurse(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    // Cancels the damage when the attacker's weapon carries the wind curse
    @Inject(
        method = "damage",
        at = @At("HEAD"),
        cancellable = true
    )
    private void cancelWindCursedAttack(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (source.method_5526() instanceof class_1309 attacker) {
            // orElseThrow throws if method_33310 finds no registry; a missing enchantment entry
            // only skips the lambda, leaving damage untouched.
            method_37908().method_30349().method_33310(class_7924.field_41265).orElseThrow().method_55841(WindCurseEnchantment.IDENTIFIER).ifPresent(enchantment -> {
                // The mixin is applied to class_1657, so at runtime this is the player being hit;
                // the double cast satisfies the compiler.
                class_1657 pl = (class_1657) (Object) this;
                if (!pl.method_56992() && !pl.method_7325() && class_1890.method_8225(enchantment, attacker.method_59958()) > 0) {
                    // Setting the return value on a cancellable HEAD injection ends damage before
                    // any vanilla logic runs; the caller sees true as though the hit was handled.
                    cir.setReturnValue(true);
                }
            });
        }
    }
}
