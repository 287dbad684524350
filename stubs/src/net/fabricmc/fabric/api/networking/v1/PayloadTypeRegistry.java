// Stand-in for Fabric API's PayloadTypeRegistry: which payload ids may travel in each direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Only the play directions exist in this stub; Fabric API also has configuration-phase registries.
 */
public interface PayloadTypeRegistry<B> {
	<T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec);

	boolean contains(class_8710.class_9154<?> id);

	static PayloadTypeRegistry<class_9129> playC2S() {
		return Direction.C2S;
	}

	static PayloadTypeRegistry<class_9129> playS2C() {
		return Direction.S2C;
	}

	final class Direction<B> implements PayloadTypeRegistry<B> {
		private static final Direction<class_9129> C2S = new Direction<>();
		private static final Direction<class_9129> S2C = new Direction<>();
		private final Set<class_2960> ids = new HashSet<>();

		@Override
		public <T extends class_8710> class_8710.class_9155<? super B, T> register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
			if (!ids.add(id.comp_2242())) {
				throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
			}
			return new class_8710.class_9155<>(id, codec);
		}

		@Override
		public boolean contains(class_8710.class_9154<?> id) {
			return ids.contains(id.comp_2242());
		}
	}
}
