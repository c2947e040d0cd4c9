/*
 * Generates the exclusive_set/frost_aspect enchantment tag with class_1893.field_9124 from
 * net.minecraft and the earth and wind aspect keys. It is one of three matching tags:
 * EarthAspectExclusiveTag and WindAspectExclusiveTag carry the same class_1893.field_9124 key and
 * the other two aspects of the trio, so earth, frost and wind each name the other two.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.EarthAspectEnchantment;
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

public class FrostAspectExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Namespaced key under "elementalenchantments" with path exclusive_set/frost_aspect.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/frost_aspect"));

    public FrostAspectExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // The net.minecraft key comes first, then earth, then wind. WindAspectExclusiveTag adds
        // the same kind of entries with frost and earth in place of wind and frost.
        getOrCreateTagBuilder(TAG)
                .add(class_1893.field_9124)
                .add(EarthAspectEnchantment.ENCHANTMENT_KEY)
                .add(WindAspectEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label in the same form as the other exclusive-set providers.
        return "frost_aspect_exclusive_set";
    }
}
