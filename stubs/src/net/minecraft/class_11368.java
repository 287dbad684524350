// Stand-in for Minecraft's ReadView: typed lists read back by key.
package net.minecraft;

import java.util.Optional;

import com.mojang.serialization.Codec;

public interface class_11368 {
	<T> Optional<class_11369<T>> method_71435(String key, Codec<T> typeCodec);

	interface class_11369<T> extends Iterable<T> {
	}
}
