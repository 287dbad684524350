// Stand-in for Minecraft's Enchantments: the keys the mod names.
package net.minecraft;

public final class class_1893 {
	public static final class_5321<class_1887> field_9125 = class_5321.method_29179(
			class_5321.method_29180(class_2960.method_60656("enchantment")), class_2960.method_60656("infinity"));

	private class_1893() {
	}
}
