/*
 * Generates the item tag elementalenchantments:enchantable/shooters by merging two vanilla item
 * tags, so an enchantment can list one tag as its supported items instead of naming each weapon
 * group.
 */
package fr.zallaro.elementalenchantments.data.tags.item.enchantable;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

public class ShootersTag extends FabricTagProvider.ItemTagProvider {

    /**
     * Key in the item registry; public so enchantment data can reference the merged tag directly.
     */
    public static final class_6862<class_1792> TAG = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655("elementalenchantments", "enchantable/shooters"));

    public ShootersTag(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    protected void method_10514(class_7225.class_7874 wrapperLookup) {
        // Optional tag entries let the generated tag still load when a referenced tag is absent;
        // comp_327 turns each vanilla TagKey into the identifier that addOptionalTag expects.
        this.getOrCreateTagBuilder(TAG)
                .addOptionalTag(class_3489.field_48311.comp_327())
                .addOptionalTag(class_3489.field_48313.comp_327());
    }

}
