package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Stand-in for Fabric API's ServerPlayNetworking: a payload is encoded with its registered codec into a
 * buffer and handed to the client's side, which decodes it (one client in the stand-in).
 */
public final class ServerPlayNetworking {
	public static void send(class_3222 player, class_8710 payload) {
		class_2960 id = payload.method_56479().id();
		class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playS2C().get(id);
		if (codec == null) {
			throw new IllegalArgumentException("Payload " + id + " is not registered");
		}
		class_9129 buf = new class_9129();
		buf.writeIdentifier(id);
		codec.encode(buf, payload);
		// The player argument is ignored; Fabric API sends only to that player's connection.
		ClientPlayNetworking.receive(buf);
	}

	private ServerPlayNetworking() {
	}
}
