/*
 * Generates an enchantment tag that groups the seven elemental curse enchantments through Fabric's
 * data-generation tag provider. The static TAG field holds the tag key and can be read without
 * building the provider. method_10514 fills the tag through the inherited builder, and
 * method_10321 returns a fixed label.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment;

import fr.zallaro.elementalenchantments.data.enchantment.DarkCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.EarthCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.ElecCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FireCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.LightCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.WindCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class Curse extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * The tag key is built from the single path string "curse" with no namespace argument, unlike
     * the exclusive-set tags, which pass "elementalenchantments" explicitly. Its element type is
     * class_1887.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60656("curse"));

    /**
     * Passes the output and the registry-lookup future unchanged to the Fabric tag provider.
     */
    public Curse(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // setReplace(false) marks the generated tag as merging with other definitions of the same
        // tag rather than overwriting them. Each add appends one curse key, and all seven keys
        // here also appear in NonTreasure's tag.
        getOrCreateTagBuilder(TAG)
                .setReplace(false)
                .add(DarkCurseEnchantment.ENCHANTMENT_KEY)
                .add(EarthCurseEnchantment.ENCHANTMENT_KEY)
                .add(ElecCurseEnchantment.ENCHANTMENT_KEY)
                .add(FireCurseEnchantment.ENCHANTMENT_KEY)
                .add(FrostCurseEnchantment.ENCHANTMENT_KEY)
                .add(LightCurseEnchantment.ENCHANTMENT_KEY)
                .add(WindCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label for this provider; it differs from every other label returned by these tag
        // classes.
        return "curse";
    }
}
