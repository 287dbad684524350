// Stand-in for Minecraft's EntityAttributeInstance: a base value and the modifiers on it, by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
	/**
	 * The base value is fixed here; Minecraft's can be set.
	 */
	private final double baseValue;
	private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

	public class_1324(class_6880<class_1320> type) {
		this.baseValue = type.comp_349().method_6169();
	}

	public void method_26835(class_1322 modifier) {
		if (modifiers.putIfAbsent(modifier.comp_2447(), modifier) != null) {
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
	}

	public boolean method_6200(class_2960 id) {
		return modifiers.remove(id) != null;
	}

	public class_1322 method_6199(class_2960 id) {
		return modifiers.get(id);
	}

	// Base plus ADD_VALUE amounts, times 1 plus the ADD_MULTIPLIED_BASE amounts, times each 1 plus ADD_MULTIPLIED_TOTAL.
	public double method_6194() {
		double added = baseValue;
		for (class_1322 modifier : modifiers.values()) {
			if (modifier.comp_2450() == class_1322.class_1323.field_6328) {
				added += modifier.comp_2449();
			}
		}
		double value = added;
		for (class_1322 modifier : modifiers.values()) {
			if (modifier.comp_2450() == class_1322.class_1323.field_6330) {
				value += added * modifier.comp_2449();
			}
		}
		for (class_1322 modifier : modifiers.values()) {
			if (modifier.comp_2450() == class_1322.class_1323.field_6331) {
				value *= 1.0 + modifier.comp_2449();
			}
		}
		// Not clamped, unlike Minecraft, which clamps the result to the attribute's allowed range.
		return value;
	}
}
