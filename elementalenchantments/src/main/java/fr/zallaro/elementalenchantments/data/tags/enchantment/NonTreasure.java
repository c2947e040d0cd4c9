/*
 * Generates the non_treasure enchantment tag from thirteen of the mod's elemental enchantment
 * keys: the seven curse keys that Curse also tags, plus six aspect keys (dark, earth, elec, frost,
 * light and wind). It follows the same pattern as Curse: a static TAG key, a pass-through
 * constructor, method_10514 filling the tag through the inherited builder, and method_10321 giving
 * a fixed label. Because replace is set to false, these entries add to any other definition of the
 * same tag instead of replacing it.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment;

import fr.zallaro.elementalenchantments.data.enchantment.DarkAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.DarkCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.EarthAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.EarthCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.ElecAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.ElecCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FireCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.LightAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.LightCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.WindAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.WindCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class NonTreasure extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Like Curse.TAG, this key is built from one path string with no namespace argument, here
     * "non_treasure".
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60656("non_treasure"));

    /**
     * Hands both arguments unchanged to the Fabric provider.
     */
    public NonTreasure(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Keys are added per element, aspect before curse, and fire contributes only FireCurse's
        // key. Curse's seven entries are a subset of this list, so a curse key added to Curse but
        // not here would be tagged as a curse without being tagged non_treasure.
        getOrCreateTagBuilder(TAG)
                .setReplace(false)
                .add(DarkAspectEnchantment.ENCHANTMENT_KEY)
                .add(DarkCurseEnchantment.ENCHANTMENT_KEY)
                .add(EarthAspectEnchantment.ENCHANTMENT_KEY)
                .add(EarthCurseEnchantment.ENCHANTMENT_KEY)
                .add(ElecAspectEnchantment.ENCHANTMENT_KEY)
                .add(ElecCurseEnchantment.ENCHANTMENT_KEY)
                .add(FireCurseEnchantment.ENCHANTMENT_KEY)
                .add(FrostAspectEnchantment.ENCHANTMENT_KEY)
                .add(FrostCurseEnchantment.ENCHANTMENT_KEY)
                .add(LightAspectEnchantment.ENCHANTMENT_KEY)
                .add(LightCurseEnchantment.ENCHANTMENT_KEY)
                .add(WindAspectEnchantment.ENCHANTMENT_KEY)
                .add(WindCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label, distinct from the "curse" label of the sibling provider.
        return "non_treasure";
    }
}
