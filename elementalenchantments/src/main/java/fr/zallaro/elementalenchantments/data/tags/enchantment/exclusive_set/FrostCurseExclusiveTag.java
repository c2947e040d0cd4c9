/*
 * Generates the exclusive_set/frost_curse enchantment tag with the fire and elec curse keys. It
 * completes the three-curse group with ElecCurseExclusiveTag and FireCurseExclusiveTag, in which
 * each member names the other two. TAG carries the key, and method_10514 fills the tag through the
 * inherited Fabric builder without a setReplace call.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.ElecCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FireCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class FrostCurseExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Path exclusive_set/frost_curse in the "elementalenchantments" namespace.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/frost_curse"));

    public FrostCurseExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Editing this pair changes the group only from frost's side; the fire and elec tags keep
        // naming frost until they are changed too.
        getOrCreateTagBuilder(TAG)
                .add(FireCurseEnchantment.ENCHANTMENT_KEY)
                .add(ElecCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        // Fixed label; no other of these tag classes returns it.
        return "frost_curse_exclusive_set";
    }
}
