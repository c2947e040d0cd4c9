/*
 * Generates the exclusive_set/dark_aspect enchantment tag, whose single entry is LightAspect's
 * key. LightAspectExclusiveTag lists DarkAspect's key in turn, so the pairing reads the same from
 * both sides. The Fabric provider builds the tag from TAG and from the entry added in
 * method_10514.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.LightAspectEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class DarkAspectExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Namespaced key made of "elementalenchantments" plus the exclusive_set/dark_aspect path, the
     * folder-style path shared by every tag in this package.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/dark_aspect"));

    public DarkAspectExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // There is no setReplace call here, so the builder keeps its default replace setting,
        // unlike Curse and NonTreasure, which set it to false explicitly.
        getOrCreateTagBuilder(TAG)
                .add(LightAspectEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        return "dark_aspect_exclusive_set";
    }
}
