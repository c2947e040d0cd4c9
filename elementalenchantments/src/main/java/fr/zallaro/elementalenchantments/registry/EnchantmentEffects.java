/*
 * Registers the mod's enchantment effect codecs and effect component types through one entry
 * point, register(). Each entity effect codec is registered into two registries under the same
 * identifier, the location-based one and the entity one. The five curse component types are each
 * built from their class's OPERATOR and registered, and the registered instance is handed back
 * through setComponentType.
 */
package fr.zallaro.elementalenchantments.registry;

import com.mojang.serialization.MapCodec;

import fr.zallaro.elementalenchantments.enchantments.components.DarkCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.ElecCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.FireCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.FrostCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.components.LightCursePreventArmorChange;
import fr.zallaro.elementalenchantments.enchantments.effects.ArmorRepairEnchantmentEffect;
import fr.zallaro.elementalenchantments.enchantments.effects.EarthAspectEnchantmentEffect;
import fr.zallaro.elementalenchantments.enchantments.effects.FrostAspectEnchantmentEffect;
import fr.zallaro.elementalenchantments.enchantments.effects.ItemDamageEnchantmentEffect;
import fr.zallaro.elementalenchantments.enchantments.effects.WindAspectEnchantmentEffect;
import fr.zallaro.elementalenchantments.enchantments.effects.WindCurseEnchantmentEffect;

import java.util.function.UnaryOperator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;
import net.minecraft.class_9721;
import net.minecraft.class_9722;

import org.jetbrains.annotations.NotNull;

public class EnchantmentEffects {
	// Entity effects are registered both as location based and as entity effects
	private static void registerEntityEffect(class_2960 identifier, MapCodec<? extends class_9721> codec) {
		// This call compiles only because class_9721 is a subtype of class_9722, so every entity
		// effect codec also qualifies as a location-based one.
		registerLocationBasedEffect(identifier, codec);
		class_2378.method_10230(class_7923.field_51834, identifier, codec);
	}
	
	private static void registerLocationBasedEffect(class_2960 identifier, MapCodec<? extends class_9722> codec) {
		class_2378.method_10230(class_7923.field_51835, identifier, codec);
	}
	
	/**
	 * A fresh builder from method_57873 goes through builderOperator, method_57880 builds the
	 * result, and the built type is registered under identifier in field_51832. The registered
	 * instance is returned so the caller can keep it. The build call runs on whatever
	 * builderOperator returns.
	 */
	public static <T> class_9331<T> registerEnchantmentEffectComponentTypes(class_2960 identifier, @NotNull UnaryOperator<class_9331.class_9332<T>> builderOperator) {
		return class_2378.method_10230(class_7923.field_51832, identifier,
				builderOperator.apply(class_9331.method_57873()).method_57880());
	}
	
	/**
	 * The six entity effects are registered first, then the five component types; until this runs,
	 * none of the curse classes has received its component type through setComponentType.
	 */
	public static void register() {
		registerEntityEffect(ArmorRepairEnchantmentEffect.IDENTIFIER, ArmorRepairEnchantmentEffect.CODEC);
		registerEntityEffect(EarthAspectEnchantmentEffect.IDENTIFIER, EarthAspectEnchantmentEffect.CODEC);
		registerEntityEffect(FrostAspectEnchantmentEffect.IDENTIFIER, FrostAspectEnchantmentEffect.CODEC);
		registerEntityEffect(ItemDamageEnchantmentEffect.IDENTIFIER, ItemDamageEnchantmentEffect.CODEC);
		registerEntityEffect(WindAspectEnchantmentEffect.IDENTIFIER, WindAspectEnchantmentEffect.CODEC);
		registerEntityEffect(WindCurseEnchantmentEffect.IDENTIFIER, WindCurseEnchantmentEffect.CODEC);
		
		// Each line registers one curse's component type and stores the returned instance in that
		// curse class.
		DarkCursePreventArmorChange.setComponentType(registerEnchantmentEffectComponentTypes(DarkCursePreventArmorChange.IDENTIFIER, DarkCursePreventArmorChange.OPERATOR));
		ElecCursePreventArmorChange.setComponentType(registerEnchantmentEffectComponentTypes(ElecCursePreventArmorChange.IDENTIFIER, ElecCursePreventArmorChange.OPERATOR));
		FireCursePreventArmorChange.setComponentType(registerEnchantmentEffectComponentTypes(FireCursePreventArmorChange.IDENTIFIER, FireCursePreventArmorChange.OPERATOR));
		FrostCursePreventArmorChange.setComponentType(registerEnchantmentEffectComponentTypes(FrostCursePreventArmorChange.IDENTIFIER, FrostCursePreventArmorChange.OPERATOR));
		LightCursePreventArmorChange.setComponentType(registerEnchantmentEffectComponentTypes(LightCursePreventArmorChange.IDENTIFIER, LightCursePreventArmorChange.OPERATOR));
	}
	
	/**
	 * The private constructor stops instantiation, since the class holds only static registration
	 * helpers.
	 */
	private EnchantmentEffects() { }
}
