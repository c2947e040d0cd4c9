/*
 * Client entry point that copies server state sent over the network into static flags. It
 * registers three global receivers, one each for time, thunder and armor-removal payloads, and
 * each receiver writes its payload's fields into the matching flag. The getters expose those flags
 * to other client code, and until a payload arrives each flag keeps its initial value.
 */
package fr.zallaro.elementalenchantments;

import fr.zallaro.elementalenchantments.network.ArmorRemovalPacket;
import fr.zallaro.elementalenchantments.network.ThunderPacket;
import fr.zallaro.elementalenchantments.network.TimePacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class ElementalEnchantmentsClient implements ClientModInitializer {

    /**
     * These are the values in effect before the first packet: day, not night, not thundering, and
     * armor removal prevented.
     */
    private static boolean isServerDay = true;
    private static boolean isServerNight = false;
    private static boolean isServerThundering = false;
    private static boolean preventArmorRemoval = true;

    public static boolean getIsServerDay() {
        return isServerDay;
    }

    public static boolean getIsServerNight() {
        return isServerNight;
    }

    public static boolean getIsServerThundering() {
        return isServerThundering;
    }

    public static boolean isCursedArmorRemovalPrevented() {
        return preventArmorRemoval;
    }

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(TimePacket.PAYLOAD_ID,
                (payload, context) -> {
                    // Day and night come from separate payload fields and are stored as they
                    // arrive; nothing here checks that exactly one of them is true.
                    isServerDay = payload.isDay();
                    isServerNight = payload.isNight();
                });
        ClientPlayNetworking.registerGlobalReceiver(ThunderPacket.PAYLOAD_ID,
                (payload, context) -> isServerThundering = payload.isThundering());
        ClientPlayNetworking.registerGlobalReceiver(ArmorRemovalPacket.PAYLOAD_ID,
                (payload, context) -> preventArmorRemoval = payload.preventArmorRemoval());
    }
}
