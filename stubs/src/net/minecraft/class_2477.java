// Stand-in for Minecraft's Language: en_us translations from assets/<namespace>/lang/en_us.json on the class path,
// for the minecraft namespace and every mod id named by a fabric.mod.json.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.spongepowered.include.com.google.gson.Gson;

public class class_2477 {
	private static class_2477 instance;
	private final Map<String, String> translations = new HashMap<>();

	private class_2477() {
		ClassLoader loader = class_2477.class.getClassLoader();
		Set<String> namespaces = new LinkedHashSet<>();
		namespaces.add("minecraft");
		try {
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
				try (InputStream in = url.openStream()) {
					namespaces.add((String) read(in).get("id"));
				}
			}
			for (String namespace : namespaces) {
				for (URL url : Collections.list(loader.getResources("assets/" + namespace + "/lang/en_us.json"))) {
					try (InputStream in = url.openStream()) {
						read(in).forEach((key, value) -> translations.put((String) key, (String) value));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<?, ?> read(InputStream in) {
		return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
	}

	public static synchronized class_2477 method_10517() {
		if (instance == null) {
			instance = new class_2477();
		}
		return instance;
	}

	// The translation of the key, or the key itself when no language file has it.
	public String method_48307(String key) {
		return translations.getOrDefault(key, key);
	}
}
