/*
 * Runs a data-generation launch into a temporary folder and checks the data pack it produces. It
 * checks the exact set of files, the contents of the shared tags, and one enchantment, Earth
 * Aspect, field by field. Each of the thirteen enchantments yields an enchantment file and an
 * exclusive-set tag, and three shared tags follow. The Earth Aspect values checked here are the
 * ones CombatTest relies on.
 */
package fr.zallaro.elementalenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    /**
     * The thirteen enchantment ids, used twice to build the expected paths.
     */
    private static final List<String> NAMES = List.of("dark_aspect", "dark_curse", "earth_aspect", "earth_curse", "elec_aspect", "elec_curse",
            "fire_curse", "frost_aspect", "frost_curse", "light_aspect", "light_curse", "wind_aspect", "wind_curse");

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void writesTheModsDataPack(@TempDir Path gameDir, @TempDir Path out) throws Exception {
        // Fabric API's datagen system properties make this launch write generated data into out.
        TestGame.launch(gameDir, "-Dfabric-api.datagen=true", "-Dfabric-api.datagen.output-dir=" + out);

        List<String> expected = new ArrayList<>();
        NAMES.forEach(name -> expected.add("data/elementalenchantments/enchantment/" + name + ".json"));
        NAMES.forEach(name -> expected.add("data/elementalenchantments/tags/enchantment/exclusive_set/" + name + ".json"));
        expected.addAll(List.of("data/elementalenchantments/tags/item/enchantable/shooters.json",
                "data/minecraft/tags/enchantment/curse.json", "data/minecraft/tags/enchantment/non_treasure.json"));
        try (Stream<Path> files = Files.walk(out)) {
            // Both sides are sorted paths relative to out, so an extra, missing or renamed file
            // fails the compare whatever the walk order.
            assertEquals(expected.stream().sorted().toList(), files.filter(Files::isRegularFile).map(file -> out.relativize(file).toString()).sorted().toList());
        }

        Path tags = out.resolve("data/minecraft/tags/enchantment");
        // All seven curses join the vanilla curse tag, and replace false keeps its existing
        // entries.
        assertEquals("{\"replace\":false,\"values\":[\"elementalenchantments:dark_curse\",\"elementalenchantments:earth_curse\",\"elementalenchantments:elec_curse\","
                + "\"elementalenchantments:fire_curse\",\"elementalenchantments:frost_curse\",\"elementalenchantments:light_curse\",\"elementalenchantments:wind_curse\"]}",
                read(tags.resolve("curse.json")).toString());
        // All thirteen enchantments are in the non-treasure tag.
        assertEquals(13, read(tags.resolve("non_treasure.json")).getAsJsonArray("values").size());
        // The shooters item tag pulls in the bow and crossbow tags as entries that are not
        // required.
        assertEquals("{\"replace\":false,\"values\":[{\"id\":\"#minecraft:enchantable/bow\",\"required\":false},{\"id\":\"#minecraft:enchantable/crossbow\",\"required\":false}]}",
                read(out.resolve("data/elementalenchantments/tags/item/enchantable/shooters.json")).toString());
        // Earth Aspect cannot be combined with Fire Aspect, Frost Aspect or Wind Aspect.
        assertEquals("[\"minecraft:fire_aspect\",\"elementalenchantments:frost_aspect\",\"elementalenchantments:wind_aspect\"]",
                read(out.resolve("data/elementalenchantments/tags/enchantment/exclusive_set/earth_aspect.json")).get("values").toString());

        JsonObject earthAspect = read(out.resolve("data/elementalenchantments/enchantment/earth_aspect.json"));
        assertEquals("{\"translate\":\"enchantment.elementalenchantments.earth_aspect\"}", earthAspect.get("description").toString());
        assertEquals("#elementalenchantments:exclusive_set/earth_aspect", earthAspect.get("exclusive_set").getAsString());
        assertEquals("#minecraft:enchantable/sharp_weapon", earthAspect.get("supported_items").getAsString());
        // Weight 2, max level 2, anvil cost 4 and the main-hand slot. Spaces are stripped because
        // List.toString puts ", " between elements.
        assertEquals("[2,2,4,\"mainhand\"]", List.of(earthAspect.get("weight"), earthAspect.get("max_level"), earthAspect.get("anvil_cost"),
                earthAspect.getAsJsonArray("slots").get(0)).toString().replace(" ", ""));
        // Minimum cost is 10 at level 1 and 30 at level 2.
        assertEquals("{\"base\":10,\"per_level_above_first\":20}", earthAspect.get("min_cost").toString());
        JsonObject postAttack = earthAspect.getAsJsonObject("effects").getAsJsonArray("minecraft:post_attack").get(0).getAsJsonObject();
        // Linear value: 0.45 at level 1 and 0.65 at level 2, the upward speed CombatTest expects.
        String linear = "{\"type\":\"minecraft:linear\",\"base\":0.45,\"per_level_above_first\":0.2}";
        assertEquals("{\"type\":\"minecraft:all_of\",\"effects\":[{\"type\":\"elementalenchantments:earthquake\",\"vertical_factor_entities\":" + linear
                + ",\"vertical_factor_players\":" + linear + "},{\"type\":\"minecraft:play_sound\",\"sound\":\"minecraft:field_15037\",\"volume\":0.75,\"pitch\":0.6}]}",
                postAttack.get("effect").toString());
        // The effect comes from the attacker's enchantment, acts on the victim, and requires the
        // on-ground flag of this, so an airborne victim is not lifted.
        assertEquals("attacker victim", postAttack.get("enchanted").getAsString() + " " + postAttack.get("affected").getAsString());
        assertEquals("{\"condition\":\"minecraft:entity_properties\",\"entity\":\"this\",\"predicate\":{\"flags\":{\"is_on_ground\":true}}}",
                postAttack.get("requirements").toString());
    }
}
