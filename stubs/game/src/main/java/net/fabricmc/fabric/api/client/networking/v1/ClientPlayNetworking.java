package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

/**
 * Stand-in for Fabric API's ClientPlayNetworking: the receiver of each payload id on the client.
 */
public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type.id(), handler) == null;
	}

	/**
	 * A packet arriving at the client: its id, then the payload its registered codec decodes, handed to the
	 * receiver registered for that id.
	 */
	@SuppressWarnings("unchecked")
	public static void receive(class_9129 buf) {
		class_2960 id = buf.readIdentifier();
		class_8710 payload = PayloadTypeRegistry.playS2C().get(id).decode(buf);
		PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
		if (handler != null) {
			// Runs the handler on the caller's thread; Fabric API runs it on the client thread.
			handler.receive(payload, class_310::method_1551);
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	@FunctionalInterface
	public interface Context {
		class_310 client();
	}

	private ClientPlayNetworking() {
	}
}
