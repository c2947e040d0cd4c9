/*
 * Carries the identifier and builder setup for a unit-valued item component of the light curse,
 * plus a static holder for the registered type that setComponentType writes and getComponentType
 * reads.
 */
package fr.zallaro.elementalenchantments.enchantments.components;

import java.util.function.UnaryOperator;

import net.minecraft.class_2960;
import net.minecraft.class_3902;
import net.minecraft.class_9331;

public class LightCursePreventArmorChange {
    public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "light_curse_prevent_armor_change");
    public static final UnaryOperator<class_9331.class_9332<class_3902>> OPERATOR = (builder) -> builder.method_57881(class_3902.field_51563);
    /**
     * Null until setComponentType stores the registered type, so a read through getComponentType
     * before that returns null.
     */
    private static class_9331<class_3902> armorChangeComponentType = null;

    private LightCursePreventArmorChange() {
    }

    public static class_9331<class_3902> getComponentType() {
        return armorChangeComponentType;
    }

    public static void setComponentType(class_9331<class_3902> preventArmorChange) {
        armorChangeComponentType = preventArmorChange;
    }
}
