/*
 * Enchantment entity effect that knocks the affected entity away from the effect's owner, in
 * proportion to the distance between them and the level-based strength. Two checks on players make
 * them immune, and the push adds to the target's current motion rather than replacing it.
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
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record WindCurseEnchantmentEffect(class_9704 strength) implements class_9721 {

    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "forced_knockback");
    public static final class_5321<MapCodec<? extends class_9721>> KEY = class_5321.method_29179(class_7924.field_51840, WindCurseEnchantmentEffect.IDENTIFIER);
    public static final MapCodec<WindCurseEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_9704.field_51690.fieldOf("strength").forGetter(effect -> effect.strength))
            .apply(instance, WindCurseEnchantmentEffect::new));

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 target, class_243 pos) {

        // The owner is read before the player check, unlike the wind aspect effect, though it is
        // only used when the push goes ahead.
        class_1309 user = context.comp_2684();

        if (target instanceof class_1657 pl && (pl.method_56992() || pl.method_7325())) {
            return;
        }

        // Offset runs from owner to target, so a positive strength pushes outward: at a strength
        // of 0.3 and a 4-block gap on x, xPow is 1.2.
        double xPow = (target.method_23317() - user.method_23317()) * strength.method_60188(level);
        // Vertical push is halved: a 2-block height gap at 0.3 gives 0.3.
        double yPow = ((target.method_23318() - user.method_23318()) * strength.method_60188(level)) / 2D;
        double zPow = (target.method_23321() - user.method_23321()) * strength.method_60188(level);

        target.field_6037 = true;
        // Adds to existing motion, so repeated hits stack on a target that is already moving.
        target.method_5762(xPow, yPow, zPow);
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

    public static void register(class_7891<MapCodec<? extends class_9721>> context) {
        context.method_46838(KEY, CODEC);
    }
}
