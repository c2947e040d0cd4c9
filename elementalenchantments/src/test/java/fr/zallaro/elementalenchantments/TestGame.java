/*
 * Loading the class starts the game once, running every mod's main then client entrypoints. The
 * static helpers then build what tests need: a world with a set time and thunder, a player or
 * zombie added to it, and stacks carrying an enchantment looked up by id in the server's registry.
 * wear() builds on enchanted(), which builds on enchantment(). launch() runs the game in a
 * separate JVM instead and returns what it printed.
 */
package fr.zallaro.elementalenchantments;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5269;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * The game as the launcher starts it (main, then client entrypoints, under the Mixin agent), and the worlds,
 * entities and stacks the tests play with.
 */
final class TestGame {
    /**
     * Values for world()'s timeOfDay argument.
     */
    static final long DAY = 1000L;
    static final long NIGHT = 18000L;

    static {
        // Runs on first use of any helper. startClient returns at once if the game already started
        // in this JVM, for example from CustomPotionTest's @BeforeAll.
        FabricLoaderImpl.INSTANCE.startClient();
    }

    /**
     * Each call makes a new world from its own properties, setting time and thunder before
     * construction. The registry manager comes from MinecraftServer, the same one enchantment()
     * reads.
     */
    static class_3218 world(long timeOfDay, boolean thundering) {
        class_5269 properties = new class_5269();
        properties.setTimeOfDay(timeOfDay);
        properties.setThundering(thundering);
        return new class_3218(properties, MinecraftServer.getRegistryManager(), class_2874.OVERWORLD);
    }

    /**
     * A player who joins the world, so the mod's join packets reach the client.
     */
    static class_3222 join(class_3218 world) {
        class_3222 player = new class_3222(world, "Player");
        world.method_18213(player);
        return player;
    }

    static class_1309 zombie(class_3218 world, double x, double y, double z) {
        class_1309 zombie = class_1299.ZOMBIE.create(world);
        zombie.setPosition(x, y, z);
        world.spawnEntity(zombie);
        return zombie;
    }

    static class_6880<class_1887> enchantment(String id) {
        // Reads the registry under class_7924.field_41265, the key the tag stub also uses for
        // class_1887, and takes the entry for the parsed id. An id with no entry throws
        // NoSuchElementException from orElseThrow.
        return MinecraftServer.getRegistryManager().method_30530(class_7924.field_41265).method_55841(class_2960.parse(id)).orElseThrow();
    }

    static class_1799 enchanted(class_1792 item, String id, int level) {
        class_1799 stack = new class_1799(item);
        stack.addEnchantment(enchantment(id), level);
        return stack;
    }

    static void wear(class_1309 entity, class_1304 slot, class_1792 item, String curse) {
        // The curse is a path in the mod's namespace, so "x" becomes "elementalenchantments:x",
        // always at level 1.
        entity.equipStack(slot, enchanted(item, "elementalenchantments:" + curse, 1));
    }

    /**
     * The launcher in its own JVM (with the same agent and class path), as the README starts it; returns its
     * output.
     */
    static String launch(Path gameDir, String... properties) throws Exception {
        // Uses the java binary of the running java.home and the agent jar named by the agent.jar
        // system property, which the test run must set. The extra properties go before -cp, so
        // each must be a JVM option such as -Dkey=value.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-javaagent:" + System.getProperty("agent.jar"), "-Dfabric.gameDir=" + gameDir));
        command.addAll(List.of(properties));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.KnotClient"));
        // Merging stderr into stdout lets the returned text and the failure message hold both
        // streams.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading to the end of the stream before waiting keeps a full output pipe from stalling
        // the child.
        String output = new String(process.getInputStream().readAllBytes());
        // exitValue is reached only after waitFor returned true, so the process has ended and it
        // cannot throw.
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw new AssertionError("launch failed:\n" + output);
        }
        return output;
    }

    private TestGame() {
    }
}
