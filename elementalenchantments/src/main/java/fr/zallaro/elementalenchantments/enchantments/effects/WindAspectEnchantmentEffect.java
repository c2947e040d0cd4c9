/*
 * Enchantment entity effect that pulls the affected entity toward the effect's owner, with a
 * strength from the level-based nerf_factor lowered by the target's knockback resistance. Velocity
 * is replaced by the scaled offset between the two positions, with the vertical part halved; two
 * checks on players make the effect skip them.
 */
package fr.zallaro.elementalenchantments.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record WindAspectEnchantmentEffect(class_9704 nerfFactor) implements class_9721 {

    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "entity_magnet");
    public static final class_5321<MapCodec<? extends class_9721>> KEY = class_5321.method_29179(class_7924.field_51840, WindAspectEnchantmentEffect.IDENTIFIER);
    public static final MapCodec<WindAspectEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_9704.field_51690.fieldOf("nerf_factor").forGetter(effect -> effect.nerfFactor))
            .apply(instance, WindAspectEnchantmentEffect::new));

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 target, class_243 pos) {

        // Players for which either check is true are left untouched, and the owner is never read
        // for them.
        if (target instanceof class_1657 pl && (pl.method_56992() || pl.method_7325())) {
            return;
        }

        // The owner of the effect context is the point the target is pulled toward.
        class_1309 user = context.comp_2684();

        // Knockback resistance weakens the pull towards the user
        double factor = nerfFactor.method_60188(level);
        if (target instanceof class_1309 attacked && attacked.method_6127().method_45331(class_5134.field_23718)) {
            // Example: a factor of 0.5 and resistance 0.6 give 0.5 - 0.1 = 0.4; a resistance of 3
            // or more at that factor drops it to zero or below, which stops or reverses the pull.
            factor -= attacked.method_45325(class_5134.field_23718) / 6D;
        }

        // Offset runs from target to owner, so a positive factor pulls inward: with a factor of
        // 0.4 and a 5-block gap on x, xPow is 2.0.
        double xPow = (user.method_23317() - target.method_23317()) * factor;
        // The vertical part is halved, so a 2-block height gap at a factor of 0.4 gives 0.4 rather
        // than 0.8.
        double yPow = ((user.method_23318() - target.method_23318()) * factor) / 2D;
        double zPow = (user.method_23321() - target.method_23321()) * factor;

        target.field_6037 = true;
        // Sets velocity instead of adding it, so the pull overrides whatever motion the target
        // had.
        target.method_18800(xPow, yPow, zPow);
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

    public static void register(class_7891<MapCodec<? extends class_9721>> context) {
        context.method_46838(KEY, CODEC);
    }
}
