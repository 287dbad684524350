// Stand-in for Minecraft's PlayerEntity: inventory, attributes, effects, cooldowns, ammo search and saved data.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_1657 {
	public class_1703 field_7512;
	private final class_1937 world;
	private final class_1661 inventory = new class_1661(this);
	private final class_1796 itemCooldownManager = new class_1796();
	private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
	private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();

	protected class_1657(class_1937 world) {
		this.world = world;
		for (class_6880<class_1320> attribute : class_5134.ALL) {
			attributes.put(attribute, new class_1324(attribute));
		}
	}

	public class_1937 method_73183() {
		return world;
	}

	public class_1661 method_31548() {
		return inventory;
	}

	public boolean method_7270(class_1799 stack) {
		return inventory.method_7394(stack);
	}

	public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
		if (world instanceof class_3218 serverWorld) {
			serverWorld.droppedItems.add(stack.method_7972());
		}
		return new class_1542();
	}

	public class_1796 method_7357() {
		return itemCooldownManager;
	}

	// The main hand holds the first hotbar slot; the off hand is empty.
	public class_1799 method_5998(class_1268 hand) {
		return hand == class_1268.field_5808 ? inventory.method_5438(0) : class_1799.field_8037;
	}

	public boolean method_6092(class_1293 effect) {
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public class_1293 method_6112(class_6880<class_1291> effect) {
		return effects.get(effect);
	}

	public class_1324 method_5996(class_6880<class_1320> attribute) {
		return attributes.get(attribute);
	}

	public double method_23317() {
		return 0.0;
	}

	public double method_23318() {
		return 64.0;
	}

	public double method_23321() {
		return 0.0;
	}

	public double method_23323(double heightScale) {
		return method_23318() + 1.8 * heightScale;
	}

	// A bow takes the first arrow in the inventory; anything else, or no arrow, gives empty.
	public class_1799 method_18808(class_1799 weaponStack) {
		if (!(weaponStack.method_7909() instanceof class_1753)) {
			return class_1799.field_8037;
		}
		for (int slot = 0; slot < inventory.method_5439(); slot++) {
			if (inventory.method_5438(slot).method_7909() instanceof class_1744) {
				return inventory.method_5438(slot);
			}
		}
		return class_1799.field_8037;
	}

	// Entity.writeData and readData: the player's own data goes through its custom data methods.
	public void method_5647(class_11372 view) {
		method_5652(view);
	}

	public void method_5651(class_11368 view) {
		method_5749(view);
	}

	protected void method_5749(class_11368 view) {
	}

	protected void method_5652(class_11372 view) {
	}
}
