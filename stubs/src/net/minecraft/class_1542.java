// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft;

public class class_1542 {
	private final class_1799 stack;

	public class_1542(class_1799 stack) {
		this.stack = stack;
	}

	public class_1799 method_6983() {
		return stack;
	}
}
