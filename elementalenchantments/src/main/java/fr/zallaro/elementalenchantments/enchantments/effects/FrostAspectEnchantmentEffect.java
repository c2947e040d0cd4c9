/*
 * Enchantment entity effect that applies a level-based freeze to the affected entity and spawns
 * ten particles around it; the duration comes from the codec field duration, and register binds
 * CODEC to KEY.
 */
package fr.zallaro.elementalenchantments.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record FrostAspectEnchantmentEffect(class_9704 duration) implements class_9721 {

    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "freeze");
    public static final class_5321<MapCodec<? extends class_9721>> KEY = class_5321.method_29179(class_7924.field_51840, FrostAspectEnchantmentEffect.IDENTIFIER);
    public static final MapCodec<FrostAspectEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_9704.field_51690.fieldOf("duration").forGetter(effect -> effect.duration))
            .apply(instance, FrostAspectEnchantmentEffect::new));

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // Rounded up to whole ticks, so a value of 3.2 at this level becomes 4; the value is set,
        // so it replaces any freeze the entity already had instead of stacking on it.
        user.method_32317((int) Math.ceil(duration.method_60188(level)));
        // Ten particles with a vertical spread of -1 and speed 0.5, spawned server-side so nearby
        // clients see them.
        world.method_14199(class_2398.field_28013, user.method_23317(), user.method_23319(), user.method_23321(), 10, 0.0, -1.0, 0.0, 0.5);
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

    public static void register(class_7891<MapCodec<? extends class_9721>> context) {
        context.method_46838(KEY, CODEC);
    }
}
