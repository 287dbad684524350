// Stand-in for Minecraft's WriteView: typed lists written by key.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_11372 {
	<T> class_11373<T> method_71467(String key, Codec<T> codec);

	interface class_11373<T> {
		void method_71484(T value);
	}
}
