// Stand-in for Fabric Loader: runs the mods' main and client entrypoints once per JVM.
package net.fabricmc.loader.stub;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Launcher {
	private static boolean started;

	private Launcher() {
	}

	public static synchronized void start() {
		if (started) {
			return;
		}
		started = true;
		ClassLoader loader = Launcher.class.getClassLoader();
		List<ModJson> mods = ModJson.readAll(loader);
		for (ModJson mod : mods) {
			for (String name : mod.entrypoints("main")) {
				((ModInitializer) create(loader, name)).onInitialize();
			}
		}
		for (ModJson mod : mods) {
			for (String name : mod.entrypoints("client")) {
				((ClientModInitializer) create(loader, name)).onInitializeClient();
			}
		}
	}

	private static Object create(ClassLoader loader, String name) {
		try {
			// Needs a no-argument constructor; Fabric Loader also accepts Class::member field and
			// method references.
			return Class.forName(name, true, loader).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + name, e);
		}
	}
}
