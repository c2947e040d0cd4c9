/*
 * Exports, during data generation, every entry that the registry lookup holds under
 * class_7924.field_41265 as a data file. The constructor passes the output and the lookup future
 * unchanged to the Fabric base class.
 */
package fr.zallaro.elementalenchantments.data;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Data-generation provider that writes one enchantment file per entry that buildRegistry put in the
 * enchantment registry.
 */
public class EnchantmentProvider extends FabricDynamicRegistryProvider {

    public EnchantmentProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // addAll takes the whole registry, so each enchantment registered there is written out
        // with no list kept here; DataGenerationTest expects thirteen enchantment files.
        entries.addAll(registries.method_46762(class_7924.field_41265));
    }

    @Override
    public String method_10321() {
        return "enchantments";
    }
}
