/*
 * Checks how a potion stack changes on its way to a client. potion() builds a stack with a
 * custom-data map, an item name and a custom name, and sent() round-trips it through the stack's
 * optional packet codec. Only a stack with the mod's data key, an item name and no custom name
 * arrives named after its item, and the sender's stack keeps no custom name.
 */
package xyz.fenrofen.mc.custompotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Map;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9129;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CustomPotionTest {
    private static final class_2561 ITEM_NAME = class_2561.method_43470("Potion of Leaping");

    @BeforeAll
    static void start() {
        // Runs the entrypoints before any stack is encoded; a second start in the same JVM does
        // nothing.
        FabricLoaderImpl.INSTANCE.startClient();
    }

    /**
     * The data map holds only the given key, so the key alone decides whether the stack counts as
     * a custom potion here.
     */
    private static class_1799 potion(String dataKey, class_2561 itemName, class_2561 customName) {
        class_1799 stack = new class_1799(class_1802.POTION);
        stack.set(class_9334.field_49628, new class_9279(Map.of(dataKey, "leaping")));
        stack.set(class_9334.field_50239, itemName);
        stack.set(class_9334.field_49631, customName);
        return stack;
    }

    /**
     * The stack as a client receives it: written with the stack's optional packet codec, then read back.
     */
    private static class_1799 sent(class_1799 stack) {
        // A fresh buffer per call, so decode reads exactly what encode wrote.
        class_9129 buf = new class_9129();
        class_1799.field_49268.encode(buf, stack);
        return class_1799.field_49268.decode(buf);
    }

    @Test
    void customPotionIsSentWithItsItemNameAsItsName() {
        class_1799 potion = potion(CustomPotion.CUSTOM_POTION_DATA.toString(), ITEM_NAME, null);
        class_1799 received = sent(potion);
        assertEquals(ITEM_NAME, received.get(class_9334.field_49631));
        assertEquals(ITEM_NAME, received.get(class_9334.field_50239));
        // The name is added on the wire only; the stack that was sent is left unchanged.
        assertNull(potion.get(class_9334.field_49631));
    }

    @Test
    void otherStacksPassThrough() {
        class_2561 ownName = class_2561.method_43470("Bottled Frog");
        // An existing custom name wins over the item name.
        assertEquals(ownName, sent(potion(CustomPotion.CUSTOM_POTION_DATA.toString(), ITEM_NAME, ownName)).get(class_9334.field_49631));
        // A different data key, then a missing item name, each leaves the custom name absent.
        assertNull(sent(potion("other:data", ITEM_NAME, null)).get(class_9334.field_49631));
        assertNull(sent(potion(CustomPotion.CUSTOM_POTION_DATA.toString(), null, null)).get(class_9334.field_49631));
    }
}
