/*
 * Registers the three network payload types with Fabric for server-to-client play-phase traffic,
 * pairing each PAYLOAD_ID with its CODEC so the payload can be encoded and decoded.
 */
package fr.zallaro.elementalenchantments.registry;

import fr.zallaro.elementalenchantments.network.ArmorRemovalPacket;
import fr.zallaro.elementalenchantments.network.ThunderPacket;
import fr.zallaro.elementalenchantments.network.TimePacket;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public class Packets {
	public static void register() {
		PayloadTypeRegistry.playS2C().register(TimePacket.PAYLOAD_ID, TimePacket.CODEC);
		PayloadTypeRegistry.playS2C().register(ThunderPacket.PAYLOAD_ID, ThunderPacket.CODEC);
		PayloadTypeRegistry.playS2C().register(ArmorRemovalPacket.PAYLOAD_ID, ArmorRemovalPacket.CODEC);
	}

	private Packets() { }
}
