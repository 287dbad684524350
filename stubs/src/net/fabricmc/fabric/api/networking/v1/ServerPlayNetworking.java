// Stand-in for Fabric API's ServerPlayNetworking: in-process delivery between the server and the one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

	private ServerPlayNetworking() {
	}

	public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}

	// Sends to the player's client; the id must be registered server-to-client.
	public static void send(class_3222 player, class_8710 payload) {
		if (!PayloadTypeRegistry.playS2C().contains(payload.method_56479())) {
			throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered for play S2C");
		}
		class_310 client = class_310.method_1551();
		if (client.connectedPlayer == player) {
			ClientPlayNetworking.receive(client, payload);
		}
	}

	// Delivers a payload that a client sent as this player.
	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_3222 player, T payload) {
		PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
		if (handler != null) {
			handler.receive(payload, () -> player);
		}
	}

	@FunctionalInterface
	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	@FunctionalInterface
	public interface Context {
		class_3222 player();
	}
}
