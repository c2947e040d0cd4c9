/*
 * Generates the exclusive_set/light_aspect enchantment tag holding only DarkAspect's key. It is
 * the reverse of DarkAspectExclusiveTag, which holds LightAspect's key. The key is in TAG,
 * method_10514 adds the entry through the inherited Fabric builder, and method_10321 gives a fixed
 * label.
 */
package fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set;

import fr.zallaro.elementalenchantments.data.enchantment.DarkAspectEnchantment;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class LightAspectExclusiveTag extends FabricTagProvider.EnchantmentTagProvider {
    /**
     * Key under "elementalenchantments" with path exclusive_set/light_aspect.
     */
    public static final class_6862<class_1887> TAG = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("elementalenchantments", "exclusive_set/light_aspect"));

    public LightAspectExclusiveTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> completableFuture) {
        super(output, completableFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // Single entry. Unlike the earth, frost and wind aspect tags, no key from class_1893 is
        // added here.
        getOrCreateTagBuilder(TAG)
                .add(DarkAspectEnchantment.ENCHANTMENT_KEY)
        ;
    }

    @Override
    public String method_10321() {
        return "light_aspect_exclusive_set";
    }
}
