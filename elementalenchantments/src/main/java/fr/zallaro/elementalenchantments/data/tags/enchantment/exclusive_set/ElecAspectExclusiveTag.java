/*
 * Generates the exclusive_set/elec_aspect enchantment tag from two keys: class_1893.field_9098
 * from net.minecraft and EarthCurse's key from this mod. TAG and the label follow the same scheme
 * as the rest of the package, and method_10514 adds both entries through the inherited Fabric
 * builder.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.EarthCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ElecAspectExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Key under "elementalenchantments" with path exclusive_set/elec_aspect.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/elec_aspect"));

    public ElecAspectExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // class_1893.field_9098 appears only in this tag, whereas the earth, frost and wind aspect
        // tags share class_1893.field_9124. EarthCurse's key pairs with the single ElecAspect
        // entry in EarthCurseExclusiveTag.
        getOrCreateTagBuilder(TAG)
                .add(class_1893.field_9098)
                .add(EarthCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        return "elec_aspect_exclusive_set";
    }
}
