// Stand-in for Minecraft's StatusEffects: the effects the mod gives.
package net.minecraft;

public final class class_1294 {
	public static final class_6880<class_1291> field_5904 = register("speed");
	public static final class_6880<class_1291> field_5913 = register("jump_boost");
	public static final class_6880<class_1291> field_5912 = register("glowing");

	private class_1294() {
	}

	/**
	 * Only builds a keyed holder, unlike Minecraft, which also registers each effect.
	 */
	private static class_6880<class_1291> register(String path) {
		return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.method_60656("mob_effect")),
				class_2960.method_60656(path)), new class_1291());
	}
}
