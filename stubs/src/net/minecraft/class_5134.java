// Stand-in for Minecraft's EntityAttributes: the stats the mod changes, with a player's base values.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_5134 {
	// Every attribute below, so that each player gets an instance of each.
	public static final List<class_6880<class_1320>> ALL = new ArrayList<>();

	/**
	 * Each value is a player's base, not the attribute's own default: Minecraft's attack_damage
	 * defaults to 2.0 and movement_speed to 0.7, yet players get 1.0 and 0.1.
	 */
	public static final class_6880<class_1320> field_23724 = register("armor", 0.0);
	public static final class_6880<class_1320> field_23725 = register("armor_toughness", 0.0);
	public static final class_6880<class_1320> field_23721 = register("attack_damage", 1.0);
	public static final class_6880<class_1320> field_23723 = register("attack_speed", 4.0);
	public static final class_6880<class_1320> field_49076 = register("block_break_speed", 1.0);
	public static final class_6880<class_1320> field_47758 = register("block_interaction_range", 4.5);
	public static final class_6880<class_1320> field_47759 = register("entity_interaction_range", 3.0);
	public static final class_6880<class_1320> field_23718 = register("knockback_resistance", 0.0);
	public static final class_6880<class_1320> field_23726 = register("luck", 0.0);
	public static final class_6880<class_1320> field_45124 = register("max_absorption", 0.0);
	public static final class_6880<class_1320> field_23716 = register("max_health", 20.0);
	public static final class_6880<class_1320> field_23719 = register("movement_speed", 0.1);
	public static final class_6880<class_1320> field_49079 = register("safe_fall_distance", 3.0);
	public static final class_6880<class_1320> field_51584 = register("sneaking_speed", 0.3);
	public static final class_6880<class_1320> field_47761 = register("step_height", 0.6);
	public static final class_6880<class_1320> field_51578 = register("water_movement_efficiency", 0.0);

	private class_5134() {
	}

	private static class_6880<class_1320> register(String path, double base) {
		class_6880<class_1320> entry = new class_6880.class_6883<>(class_5321.method_29179(
				class_5321.method_29180(class_2960.method_60656("attribute")), class_2960.method_60656(path)), new class_1320(base));
		ALL.add(entry);
		return entry;
	}
}
