/*
 * Generates the exclusive_set/dark_curse enchantment tag holding only LightCurse's key. It mirrors
 * LightCurseExclusiveTag, which holds DarkCurse's key. TAG names the tag in the
 * "elementalenchantments" namespace, method_10514 fills it through the inherited Fabric builder,
 * and method_10321 gives a fixed label.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.LightCurseEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class DarkCurseExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Path exclusive_set/dark_curse; the other classes in this package differ only in the element
     * and the aspect-or-curse part of this path.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/dark_curse"));

    public DarkCurseExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Only one entry. A key added here stays one-sided unless that enchantment's own
        // exclusive-set tag also gains DarkCurse's key, as the other pairs in this package do.
        getOrCreateTagBuilder(TAG)
                .add(LightCurseEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        return "dark_curse_exclusive_set";
    }
}
