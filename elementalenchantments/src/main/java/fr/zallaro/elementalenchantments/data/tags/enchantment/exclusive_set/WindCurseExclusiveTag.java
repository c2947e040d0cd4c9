/*
 * Generates the enchantment tag elementalenchantments:exclusive_set/wind_curse during data
 * generation, filling it with one vanilla enchantment and the mod's wind aspect enchantment, so
 * enchantment data can point at the tag to keep these out of the same item as the wind curse.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.WindAspectEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class WindCurseExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Public so other data providers and enchantment definitions can refer to the same registry
     * key instead of rebuilding the identifier by hand.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/wind_curse"));

    public WindCurseExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // getOrCreateTagBuilder returns the existing builder if this tag was already touched, so
        // adding entries here extends the tag rather than replacing it.
        getOrCreateTagBuilder(TAG)
                .add(class_1893.field_9121)
                .add(WindAspectEnchantment.ENCHANTMENT_KEY);
    }

    @Override
    public String method_10321() {
        // Provider name shown by data generation; it is separate from the tag path set in TAG.
        return "wind_curse_exclusive_set";
    }
}
