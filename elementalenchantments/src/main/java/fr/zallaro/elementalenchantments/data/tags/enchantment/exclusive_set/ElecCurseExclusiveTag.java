/*
 * Generates the exclusive_set/elec_curse enchantment tag listing the fire and frost curse keys.
 * Together with FireCurseExclusiveTag and FrostCurseExclusiveTag it forms a three-way group in
 * which each curse tag names the other two, so the group reads the same from any member. The
 * Fabric provider builds the tag from TAG and the entries added in method_10514.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.FireCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ElecCurseExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Path exclusive_set/elec_curse in the "elementalenchantments" namespace.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/elec_curse"));

    public ElecCurseExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // One add for each other member of the group. Dropping one here would still leave that
        // curse's own tag naming elec.
        getOrCreateTagBuilder(TAG)
                .add(FireCurseEnchantment.ENCHANTMENT_KEY)
                .add(FrostCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        return "elec_curse_exclusive_set";
    }
}
