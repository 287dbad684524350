// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft;

import java.util.function.Function;

public final class class_1802 {
	public static final class_1792 field_8814 = register("fire_charge");
	public static final class_1792 field_8894 = register("blaze_rod");
	public static final class_1792 field_8207 = register("heart_of_the_sea");
	public static final class_1792 field_8434 = register("prismarine_crystals");
	public static final class_1792 field_49098 = register("wind_charge");
	public static final class_1792 field_8614 = register("phantom_membrane");
	public static final class_1792 field_8281 = register("obsidian");
	public static final class_1792 field_8773 = register("iron_block");
	public static final class_1792 field_8178 = register("blue_ice");
	public static final class_1792 field_8070 = register("ghast_tear");
	public static final class_1792 field_17520 = register("cactus");
	public static final class_1792 field_8680 = register("spider_eye");
	public static final class_1792 field_8601 = register("glowstone_dust");
	public static final class_1792 field_8695 = register("gold_ingot");
	public static final class_1792 field_38746 = register("echo_shard");
	public static final class_1792 field_37525 = register("sculk_catalyst");
	public static final class_1792 field_27051 = register("lightning_rod");
	public static final class_1792 field_8547 = register("trident");
	public static final class_1792 field_38747 = register("recovery_compass");
	public static final class_1792 field_27063 = register("amethyst_shard");
	public static final class_1792 field_22027 = register("netherite_helmet");
	public static final class_1792 field_22028 = register("netherite_chestplate");
	public static final class_1792 field_22029 = register("netherite_leggings");
	public static final class_1792 field_22030 = register("netherite_boots");
	public static final class_1792 field_27070 = register("spyglass");
	public static final class_1792 field_8288 = register("totem_of_undying");
	public static final class_1792 field_8073 = register("rabbit_foot");
	public static final class_1792 field_22020 = register("netherite_ingot");
	public static final class_1792 field_8137 = register("nether_star");
	public static final class_1792 field_49813 = register("heavy_core");
	public static final class_1792 field_8077 = register("barrier");
	public static final class_1792 field_27023 = register("bundle");
	public static final class_1792 field_8102 = register("bow", class_1753::new);
	public static final class_1792 field_8107 = register("arrow", class_1744::new);
	public static final class_1792 field_8087 = register("tipped_arrow", class_1744::new);

	private class_1802() {
	}

	private static class_1792 register(String path) {
		return register(path, class_1792::new);
	}

	private static class_1792 register(String path, Function<class_1792.class_1793, class_1792> factory) {
		class_2960 id = class_2960.method_60656(path);
		// Every item here gets default settings, so a stack of 64 and an item translation key; in
		// Minecraft the trident, bow, totem, spyglass, bundle and netherite armor stack to one,
		// and block items such as obsidian use block keys.
		return class_2378.method_10230(class_7923.field_41178, id,
				factory.apply(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
	}
}
