/*
 * Enchantment entity effect that wears down the weapon stack of the affected living entity in
 * proportion to its attack damage. The attack damage attribute times the enchantment level,
 * divided by the level-based damage_factor, gives the durability lost, charged to the main hand
 * slot.
 */
package fr.zallaro.elementalenchantments.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import fr.zallaro.elementalenchantments.ElementalEnchantments;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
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

public record ItemDamageEnchantmentEffect(class_9704 damageFactor) implements class_9721 {

    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "item_damage");
    public static final class_5321<MapCodec<? extends class_9721>> KEY = class_5321.method_29179(class_7924.field_51840, ItemDamageEnchantmentEffect.IDENTIFIER);
    public static final MapCodec<ItemDamageEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
            .group(class_9704.field_51690.fieldOf("damage_factor").forGetter(effect -> effect.damageFactor))
            .apply(instance, ItemDamageEnchantmentEffect::new));

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // Fetched before the living check, but only used when the entity is living.
        class_1799 usedItem = user.method_59958();

        if (user instanceof class_1309 livingUser) {
            double baseDamage;
            // Entities without the attack damage attribute would fail the lookup, so the fallback
            // keeps the effect working and logs a warning.
            if (livingUser.method_6127().method_45331(class_5134.field_23721)) {
                // Example: attack damage 4 at level 2 gives a base of 8.
                baseDamage = livingUser.method_6127().method_26856(class_5134.field_23721) * level;
            } else {
                // The fallback of 5 is not multiplied by the level, unlike the attribute path.
                baseDamage = 5D;
                ElementalEnchantments.LOGGER.warn("Failed to fetch the GENERIC_ATTACK_DAMAGE attribute on the targeted entity. Falling back to 5.0 for the weapon durability damage.");
            }

            // Rounded up, so with a base of 8 and a factor of 3 the weapon loses ceil(2.67) = 3
            // points; a factor of 0 makes the division infinite, which the int cast turns into
            // Integer.MAX_VALUE.
            usedItem.method_7970((int) Math.ceil(baseDamage / damageFactor.method_60188(level)), livingUser, class_1304.field_6173);
        }
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

    public static void register(class_7891<MapCodec<? extends class_9721>> context) {
        context.method_46838(KEY, CODEC);
    }
}
