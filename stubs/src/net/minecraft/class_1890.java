// Stand-in for Minecraft's EnchantmentHelper: without enchantment effects, a projectile costs its base ammo use.
package net.minecraft;

public final class class_1890 {
	private class_1890() {
	}

	public static int method_60129(class_3218 world, class_1799 weaponStack, class_1799 projectileStack, int baseAmmoUse) {
		return baseAmmoUse;
	}
}
