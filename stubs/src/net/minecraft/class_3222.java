// Stand-in for Minecraft's ServerPlayerEntity: opens and closes handled screens, and tells its client.
package net.minecraft;

import java.util.OptionalInt;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer server;
	private int screenHandlerSyncId;

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		this.server = server;
	}

	// Closes the open screen, creates the new handler with the next sync id, and has the client open its side.
	public OptionalInt method_17355(class_3908 factory) {
		if (field_7512 != null) {
			method_7346();
		}
		screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
		class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
		field_7512 = handler;
		Object data = factory instanceof ExtendedScreenHandlerFactory<?> extended ? extended.getScreenOpeningData(this) : null;
		class_310 client = class_310.method_1551();
		if (client.connectedPlayer == this) {
			class_3929.method_17541(handler.method_17358(), client, screenHandlerSyncId, factory.method_5476(), data);
		}
		return OptionalInt.of(screenHandlerSyncId);
	}

	public void method_7346() {
		if (field_7512 != null) {
			field_7512.method_7595(this);
			field_7512 = null;
		}
		class_310 client = class_310.method_1551();
		if (client.connectedPlayer == this) {
			client.field_1724.field_7512 = null;
			client.method_1507(null);
		}
	}
}
