// Stand-in for Fabric Loader: the parts of fabric.mod.json that start-up uses, read from the class path.
package net.fabricmc.loader.stub;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.spongepowered.include.com.google.gson.Gson;

final class ModJson {
	List<String> mixins = List.of();
	Map<String, List<String>> entrypoints = Map.of();

	List<String> entrypoints(String kind) {
		return entrypoints.getOrDefault(kind, List.of());
	}

	// Every fabric.mod.json that the loader can see, in class path order.
	static List<ModJson> readAll(ClassLoader loader) {
		List<ModJson> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(new Gson().fromJson(reader, ModJson.class));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}
}
