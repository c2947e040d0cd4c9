/*
 * Fabric data-generation entry point for the mod's generated data. onInitializeDataGenerator
 * queues item-tag, enchantment and enchantment-tag providers on one pack. buildRegistry adds
 * thirteen bootstrap functions under a single registry key, each one an enchantment class's
 * register method. Fabric builds registries that include those entries and passes them to the
 * registry-dependent providers, so the two methods work as a pair: an entry the providers write
 * about has to be bootstrapped in buildRegistry as well.
 */
package fr.zallaro.elementalenchantments;

import fr.zallaro.elementalenchantments.data.EnchantmentProvider;
import fr.zallaro.elementalenchantments.data.enchantment.DarkAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.DarkCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.EarthAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.EarthCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.ElecAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.ElecCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FireCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.FrostCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.LightAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.LightCurseEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.WindAspectEnchantment;
import fr.zallaro.elementalenchantments.data.enchantment.WindCurseEnchantment;
import fr.zallaro.elementalenchantments.data.tags.enchantment.Curse;
import fr.zallaro.elementalenchantments.data.tags.enchantment.NonTreasure;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.DarkAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.DarkCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.EarthAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.EarthCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.ElecAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.ElecCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.FireCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.FrostAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.FrostCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.LightAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.LightCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.WindAspectExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.enchantment.exclusive_set.WindCurseExclusiveTag;
import fr.zallaro.elementalenchantments.data.tags.item.enchantable.ShootersTag;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class ElementalEnchantmentsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // Every provider goes into this one pack, so all of the generated files land in the same
        // output.
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        // Each constructor reference is a factory that Fabric calls later with the pack output,
        // plus the registry lookup future when the constructor takes one; addProvider only queues
        // the factory and writes nothing itself.
        pack.addProvider(ShootersTag::new);
        pack.addProvider(EnchantmentProvider::new);
        // Curse and NonTreasure are queued before the exclusive-set providers. The thirteen
        // exclusive-set providers that follow match the thirteen entries bootstrapped in
        // buildRegistry one to one, though they are listed in a different order.
        pack.addProvider(Curse::new);
        pack.addProvider(NonTreasure::new);
        // A new enchantment needs both its exclusive-set provider here and its own method_46777
        // call in buildRegistry; adding only one of the two leaves the lists out of step.
        pack.addProvider(EarthAspectExclusiveTag::new);
        pack.addProvider(FrostAspectExclusiveTag::new);
        pack.addProvider(WindAspectExclusiveTag::new);
        pack.addProvider(WindCurseExclusiveTag::new);
        pack.addProvider(DarkAspectExclusiveTag::new);
        pack.addProvider(LightAspectExclusiveTag::new);
        pack.addProvider(ElecAspectExclusiveTag::new);
        pack.addProvider(EarthCurseExclusiveTag::new);
        pack.addProvider(DarkCurseExclusiveTag::new);
        pack.addProvider(ElecCurseExclusiveTag::new);
        pack.addProvider(FireCurseExclusiveTag::new);
        pack.addProvider(FrostCurseExclusiveTag::new);
        pack.addProvider(LightCurseExclusiveTag::new);
    }

    /**
     * Runs while Fabric assembles the registries for data generation. Each method_46777 call adds
     * a bootstrap function for the key class_7924.field_41265, and Fabric invokes that function
     * with a registration context.
     */
    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // Every call passes the same key, so all thirteen register methods contribute entries to
        // one registry; the order here differs from the provider list above.
        registryBuilder.method_46777(class_7924.field_41265, EarthAspectEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, FrostAspectEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, WindAspectEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, WindCurseEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, DarkAspectEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, LightAspectEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, EarthCurseEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, ElecAspectEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, DarkCurseEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, ElecCurseEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, FireCurseEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, FrostCurseEnchantment::register);
        registryBuilder.method_46777(class_7924.field_41265, LightCurseEnchantment::register);
    }
}
