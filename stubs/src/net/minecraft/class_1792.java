// Stand-in for Minecraft's Item: its settings, name, tooltip, glint and use.
package net.minecraft;

import java.util.Objects;
import java.util.function.Consumer;

public class class_1792 implements class_1935 {
	private final int maxCount;
	private final String translationKey;

	public class_1792(class_1793 settings) {
		class_2960 id = Objects.requireNonNull(settings.key, "Item id not set").method_29177();
		this.maxCount = settings.maxCount;
		this.translationKey = (settings.blockPrefixed ? "block." : "item.") + id.method_12836() + "." + id.method_12832();
	}

	@Override
	public class_1792 method_8389() {
		return this;
	}

	public int method_7882() {
		return maxCount;
	}

	public class_2561 method_7864(class_1799 stack) {
		return class_2561.method_43471(translationKey);
	}

	public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
	}

	public boolean method_7886(class_1799 stack) {
		// Always false here; in Minecraft an enchanted stack has a glint.
		return false;
	}

	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1269.field_5811;
	}

	public class_1799 method_7854() {
		return new class_1799(this);
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_5321<class_1792> key;
		private boolean blockPrefixed;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			// The rarity is ignored here; Minecraft's settings keep it.
			return this;
		}

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_63685() {
			this.blockPrefixed = true;
			return this;
		}
	}

	public interface class_9635 {
		class_9635 field_51353 = new class_9635() {
		};
	}
}
