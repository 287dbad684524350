// Stand-in for Minecraft's saved entity data: an in-memory view that lists are written to and read from,
// each value turned into plain data by its codec.
package net.minecraft.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import com.mojang.serialization.Codec;

import net.minecraft.class_11368;
import net.minecraft.class_11372;

public class MemoryView implements class_11368, class_11372 {
	private final Map<String, List<Object>> lists = new HashMap<>();

	@Override
	public <T> class_11373<T> method_71467(String key, Codec<T> codec) {
		List<Object> list = lists.computeIfAbsent(key, k -> new ArrayList<>());
		return value -> list.add(codec.encode(value));
	}

	@Override
	public <T> Optional<class_11369<T>> method_71435(String key, Codec<T> typeCodec) {
		return Optional.ofNullable(lists.get(key)).map(list -> () -> list.stream().map(typeCodec::decode).iterator());
	}
}
