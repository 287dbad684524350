// Stand-in for Minecraft's InventoryScreen: the player's own inventory, with its recipe book button's position.
package net.minecraft;

public class class_490 extends class_437 {
	public class_490(class_1657 player) {
		super(class_2561.method_43471("container.crafting"));
	}

	public class_8029 method_64509() {
		return new class_8029((field_22789 - 176) / 2 + 104, field_22790 / 2 - 22);
	}
}
