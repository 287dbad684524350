// Stand-in for Minecraft's PlayerInventory: 36 slots, the hotbar first (0..8), then the main rows (9..35).
package net.minecraft;

public class class_1661 extends class_1277 {
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		super(36);
		this.field_7546 = player;
	}

	// Inserts the stack, leaving in it what did not fit; says whether all of it fitted.
	public boolean method_7394(class_1799 stack) {
		stack.method_7939(method_5491(stack).method_7947());
		return stack.method_7960();
	}
}
