/*
 * Immutable description of one armor modifier: identity, slot, rarity, stat bonuses and flavor
 * text.
 */
package dev.priraren.betteraugments.modifier;

import java.util.List;

import net.minecraft.class_1814;

public record ArmorModifierDefinition(
	String id,
	String displayName,
	ModifierTargetSlot targetSlot,
	class_1814 rarity,
	List<ModifierStatBonus> statBonuses,
	String flavorText
) {
	public ArmorModifierDefinition {
		// Copying detaches the record from the caller's list and rejects a null list or null
		// elements.
		statBonuses = List.copyOf(statBonuses);
	}
}
