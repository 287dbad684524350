// Stand-in for Minecraft's Permissions: the permission of the game master commands.
package net.minecraft;

public final class class_12099 {
	public static final class_12087 field_63210 = new class_12087() {
	};

	private class_12099() {
	}
}
