/*
 * Generates the exclusive_set/wind_aspect enchantment tag from class_1893.field_9124 in
 * net.minecraft and the frost and earth aspect keys. It closes the trio with
 * EarthAspectExclusiveTag and FrostAspectExclusiveTag, each of which lists the same
 * class_1893.field_9124 key and the other two aspects. TAG holds the key, and method_10514 fills
 * the tag through the inherited Fabric builder.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.EarthAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostAspectEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class WindAspectExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Namespaced key under "elementalenchantments" with path exclusive_set/wind_aspect.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/wind_aspect"));

    public WindAspectExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Three adds: the shared net.minecraft key, then frost, then earth. Removing either aspect
        // here while its own tag still lists wind would make the trio one-sided.
        getOrCreateTagBuilder(TAG)
                .add(class_1893.field_9124)
                .add(FrostAspectEnchantment.ENCHANTMENT_KEY)
                .add(EarthAspectEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label; it differs from every other label returned by these tag classes.
        return "wind_aspect_exclusive_set";
    }
}
