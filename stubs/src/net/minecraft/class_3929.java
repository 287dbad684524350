// Stand-in for Minecraft's HandledScreens: the screen registered for each handler type, opened on the client.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public final class class_3929 {
	private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

	private class_3929() {
	}

	public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
		PROVIDERS.put(type, provider);
	}

	// The client builds its own handler through the registered type, from the opening data, then the screen for it.
	@SuppressWarnings("unchecked")
	public static <M extends class_1703, D> void method_17541(class_3917<?> type, class_310 client, int syncId, class_2561 title, D data) {
		class_3930<M, ?> provider = (class_3930<M, ?>) PROVIDERS.get(type);
		if (provider == null) {
			throw new IllegalStateException("No screen registered for handler type " + class_7923.field_41187.method_10221(type));
		}
		class_1661 inventory = client.field_1724.method_31548();
		M handler = ((ExtendedScreenHandlerType<M, D>) type).create(syncId, inventory, data);
		client.field_1724.field_7512 = handler;
		client.method_1507(provider.create(handler, inventory, title));
	}

	public interface class_3930<T extends class_1703, U extends class_437> {
		U create(T handler, class_1661 playerInventory, class_2561 title);
	}
}
