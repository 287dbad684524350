// Stand-in for Minecraft's SimpleRegistry: a map of ids to values that refuses a second value for an id.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
	private final Map<class_2960, T> values = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	void add(class_2960 id, T value) {
		if (values.putIfAbsent(id, value) != null) {
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
		}
		ids.put(value, id);
	}

	@Override
	public T method_63535(class_2960 id) {
		return values.get(id);
	}

	@Override
	public class_2960 method_10221(T value) {
		return ids.get(value);
	}
}
