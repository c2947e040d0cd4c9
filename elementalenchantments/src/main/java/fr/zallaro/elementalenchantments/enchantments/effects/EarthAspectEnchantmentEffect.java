/*
 * Enchantment entity effect that launches the affected entity straight upward and sprays block
 * particles matching the block it stands on. Players and other entities use separate level-based
 * vertical speeds, read from the codec fields vertical_factor_players and
 * vertical_factor_entities. The record is serialized through CODEC and bound to KEY by register.
 */
package fr.zallaro.elementalenchantments.enchantments.effects;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2382;
import net.minecraft.class_2388;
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

public record EarthAspectEnchantmentEffect(class_9704 verticalFactorEntities, class_9704 verticalFactorPlayer) implements class_9721 {

    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "earthquake");
    public static final class_5321<MapCodec<? extends class_9721>> KEY = class_5321.method_29179(class_7924.field_51840, EarthAspectEnchantmentEffect.IDENTIFIER);
    /**
     * The record component verticalFactorPlayer maps to the plural JSON key
     * vertical_factor_players, so data files must use that spelling.
     */
    public static final MapCodec<EarthAspectEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(class_9704.field_51690.fieldOf("vertical_factor_entities").forGetter(effect -> effect.verticalFactorEntities),
                    class_9704.field_51690.fieldOf("vertical_factor_players").forGetter(effect -> effect.verticalFactorPlayer))
            .apply(instance, EarthAspectEnchantmentEffect::new));

    @Override
    public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        // Marks the velocity as changed so the new motion is synced to clients; without it the
        // launch can be missed on the client side.
        user.field_6037 = true;
        if (user instanceof class_1657 player) {
            // Velocity is set rather than added, which cancels horizontal motion: with a factor of
            // 0.8 at this level the player moves at exactly (0, 0.8, 0).
            player.method_18800(0.0, verticalFactorPlayer.method_60188(level), 0.0);
        } else {
            // Non-player entities take the separate entity factor, so mobs can be launched harder
            // or softer than players at the same level.
            user.method_18800(0.0, verticalFactorEntities.method_60188(level), 0.0);
        }
        // Particles use the block under the entity
        world.method_14199(new class_2388(class_2398.field_11217, world.method_8320(user.method_24515().method_10059(new class_2382(0, 1, 0)))), user.method_23317(), user.method_23318(), user.method_23321(), 30, 0.0, 0.0, 0.0, 1);
    }

    @Override
    public MapCodec<? extends class_9721> method_60219() {
        return CODEC;
    }

    public static void register(class_7891<MapCodec<? extends class_9721>> context) {
        context.method_46838(KEY, CODEC);
    }
}
