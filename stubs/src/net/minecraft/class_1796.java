// Stand-in for Minecraft's ItemCooldownManager: per item, the tick its cooldown ends.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> endTicks = new HashMap<>();
	private int tick;

	public boolean method_7904(class_1799 stack) {
		return endTicks.getOrDefault(stack.method_7909(), tick) > tick;
	}

	public void method_62835(class_1799 stack, int duration) {
		endTicks.put(stack.method_7909(), tick + duration);
	}

	// One game tick.
	public void method_7903() {
		tick++;
		endTicks.values().removeIf(end -> end <= tick);
	}
}
