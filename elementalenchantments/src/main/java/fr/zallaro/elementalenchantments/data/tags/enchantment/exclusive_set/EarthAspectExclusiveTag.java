/*
 * Generates the exclusive_set/earth_aspect enchantment tag with three entries:
 * class_1893.field_9124 from net.minecraft, and the frost and wind aspect keys from this mod.
 * FrostAspectExclusiveTag and WindAspectExclusiveTag list the same class_1893.field_9124 key plus
 * the other two aspects of this trio, so earth, frost and wind each name the other two.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.FrostAspectEnchantment;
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

public class EarthAspectExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Namespaced tag key under "elementalenchantments" with path exclusive_set/earth_aspect.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/earth_aspect"));

    public EarthAspectExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // class_1893.field_9124 goes in through the same add call as this mod's keys, so one tag
        // mixes keys from net.minecraft and from this mod.
        getOrCreateTagBuilder(TAG)
                .add(class_1893.field_9124)
                .add(FrostAspectEnchantment.ENCHANTMENT_KEY)
                .add(WindAspectEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label in the element_kind_exclusive_set form used across this package.
        return "earth_aspect_exclusive_set";
    }
}
