/*
 * Enchantment entity effect that restores durability on the worn equipment of the affected living
 * entity, by an amount scaled with the enchantment level. The record is serialized through CODEC,
 * which reads its single durability_gain value, and register binds that codec to KEY in the effect
 * type registry.
 */
package fr.zallaro.elementalenchantments.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9699;
import net.minecraft.class_9704;
import net.minecraft.class_9721;

public record ArmorRepairEnchantmentEffect(class_9704 durabilityGain) implements class_9721 {

    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "armor_repair");
    public static final class_5321<MapCodec<? extends class_9721>> KEY = class_5321.method_29179(class_7924.field_51840, ArmorRepairEnchantmentEffect.IDENTIFIER);
    /**
     * One field, durability_gain, is a level-based value, so the repair amount can grow with the
     * enchantment level without code changes.
     */
    public static final MapCodec<ArmorRepairEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(class_9704.field_51690.fieldOf("durability_gain").forGetter(effect -> effect.durabilityGain))
            .apply(instance, ArmorRepairEnchantmentEffect::new));

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // Only living entities have worn equipment to iterate, so any other entity is left
        // unchanged.
        if (user instanceof class_1309 livingUser) {
            // Rounded up, so a fractional gain still repairs at least one point: a value of 2.2 at
            // this level repairs 3.
            int durabilityRepaired = (int) Math.ceil(durabilityGain.method_60188(level));

            // Negative damage repairs the worn pieces that are not at full durability
            livingUser.method_56675().forEach((itemStack -> {
                // The damageable check keeps unbreakable stacks out; only stacks whose damage
                // value is below their maximum get the negative damage call.
                if (itemStack.method_7963() && (itemStack.method_7919() < itemStack.method_7936()))
                    itemStack.method_7970(-durabilityRepaired, livingUser, null);
            }));
        }
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

    /**
     * Called from the registry bootstrap; without this entry KEY has no codec bound, and
     * enchantment data naming the effect cannot be decoded.
     */
    public static void register(class_7891<MapCodec<? extends class_9721>> context) {
        context.method_46838(KEY, CODEC);
    }
}
