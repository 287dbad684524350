// Stand-in for Minecraft's ItemStack: an item, a count and its enchantments.
package net.minecraft;

import java.util.Map;

import com.mojang.serialization.Codec;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799((class_1935) null, 0);
	public static final Codec<class_1799> field_24671 = Codec.of(
			stack -> Map.of("id", class_7923.field_41178.method_10221(stack.method_7909()).toString(), "count", stack.method_7947()),
			data -> new class_1799(class_7923.field_41178.method_63535(class_2960.method_60654((String) ((Map<?, ?>) data).get("id"))),
					(Integer) ((Map<?, ?>) data).get("count")));

	private final class_1792 item;
	private int count;
	private final class_9304 enchantments = new class_9304();

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this.item = item == null ? null : item.method_8389();
		this.count = count;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	// An empty stack has no item.
	public class_1792 method_7909() {
		return method_7960() ? null : item;
	}

	public boolean method_31574(class_1792 item) {
		return method_7909() == item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7914() {
		return method_7960() ? 64 : item.method_7882();
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 split = method_7972();
		split.count = taken;
		count -= taken;
		return split;
	}

	public class_1799 method_7972() {
		if (method_7960()) {
			return field_8037;
		}
		class_1799 copy = new class_1799(item, count);
		copy.enchantments.entries.putAll(enchantments.entries);
		return copy;
	}

	public class_2561 method_7964() {
		// Any custom name is ignored; Minecraft's stack uses its custom name when one is set.
		return item.method_7864(this);
	}

	public class_9304 method_58657() {
		return enchantments;
	}

	public void method_7978(class_6880<class_1887> enchantment, int level) {
		enchantments.entries.put(enchantment, level);
	}

	public static boolean method_31577(class_1799 stack, class_1799 other) {
		// Only the item and the enchantments are compared here; Minecraft compares every data
		// component.
		return stack.method_7909() == other.method_7909() && stack.enchantments.entries.equals(other.enchantments.entries);
	}

	@Override
	public String toString() {
		return method_7947() + " " + (method_7960() ? "air" : class_7923.field_41178.method_10221(item));
	}
}
