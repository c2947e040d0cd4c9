/*
 * Generates the exclusive_set/fire_curse enchantment tag listing the frost and elec curse keys,
 * making it the fire member of the three-curse group also formed by ElecCurseExclusiveTag and
 * FrostCurseExclusiveTag. TAG holds the key, method_10514 adds the two entries through the
 * inherited Fabric builder, and method_10321 returns a fixed label.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.ElecCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class FireCurseExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Tag key with path exclusive_set/fire_curse under "elementalenchantments".
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/fire_curse"));

    public FireCurseExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Each of the other two curses in the group is added exactly once, frost before elec,
        // while FrostCurseExclusiveTag adds fire before elec.
        getOrCreateTagBuilder(TAG)
                .add(FrostCurseEnchantment.ENCHANTMENT_KEY)
                .add(ElecCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label; it differs from every other label returned by these tag classes.
        return "fire_curse_exclusive_set";
    }
}
