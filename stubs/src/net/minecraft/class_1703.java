// Stand-in for Minecraft's ScreenHandler: its slots, the player slot rows, button clicks and item insertion.
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	public final int field_7763;
	private final class_3917<?> type;

	protected class_1703(class_3917<?> type, int syncId) {
		this.type = type;
		this.field_7763 = syncId;
	}

	/**
	 * Returns null for a handler built without a type; Minecraft's handler throws
	 * UnsupportedOperationException there instead.
	 */
	public class_3917<?> method_17358() {
		return type;
	}

	protected static void method_17359(class_1263 inventory, int expectedSize) {
		if (inventory.method_5439() < expectedSize) {
			throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
		}
	}

	protected class_1735 method_7621(class_1735 slot) {
		field_7761.add(slot);
		return slot;
	}

	// The 27 main inventory slots, in three rows.
	protected void method_61623(class_1661 inventory, int left, int top) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				method_7621(new class_1735(inventory, 9 + row * 9 + column, left + column * 18, top + row * 18));
			}
		}
	}

	// The 9 hotbar slots.
	protected void method_61622(class_1661 inventory, int left, int y) {
		for (int column = 0; column < 9; column++) {
			method_7621(new class_1735(inventory, column, left + column * 18, y));
		}
	}

	protected void method_61624(class_1661 inventory, int left, int top) {
		method_61623(inventory, left, top);
		method_61622(inventory, left, top + 58);
	}

	public abstract class_1799 method_7601(class_1657 player, int slot);

	public abstract boolean method_7597(class_1657 player);

	public boolean method_7604(class_1657 player, int id) {
		return false;
	}

	/**
	 * Does nothing here; Minecraft's handler gives back or drops a server player's cursor stack
	 * when closed.
	 */
	public void method_7595(class_1657 player) {
	}

	// Merges into matching stacks first, then fills the first empty slot that takes the stack, from the
	// start or (fromLast) from the end; says whether anything moved.
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
			for (int i = 0; i < endIndex - startIndex && !stack.method_7960(); i++) {
				class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - i : startIndex + i);
				class_1799 target = slot.method_7677();
				if (pass == 0 && !target.method_7960() && class_1799.method_31577(stack, target)) {
					int count = Math.min(stack.method_7947(), slot.method_7676(target) - target.method_7947());
					if (count > 0) {
						target.method_7939(target.method_7947() + count);
						stack.method_7934(count);
						slot.method_7668();
						moved = true;
					}
				} else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
					slot.method_48931(stack.method_7971(slot.method_7676(stack)));
					return true;
				}
			}
		}
		return moved;
	}
}
