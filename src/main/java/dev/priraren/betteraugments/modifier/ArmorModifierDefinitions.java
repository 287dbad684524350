/*
 * Holds the fixed catalogue of armor modifiers, built once when the class is first used and looked
 * up by id afterwards. createDefinitions fills an insertion-ordered map through register, which
 * rejects repeated ids, while head, chest, legs and feet stamp the target slot and hand off to
 * definition, which packs the bonuses made by bonus. Callers reach the catalogue only through all,
 * which returns every entry in registration order, and get, which fails on unknown ids. Nothing
 * changes the map after initialization, so both see the same 40 entries.
 */
package dev.priraren.betteraugments.modifier;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1814;

public final class ArmorModifierDefinitions {
	/**
	 * Filled by the static initializer, so a duplicate id thrown from register surfaces as an
	 * ExceptionInInitializerError on first use of the class, and the class cannot be used after
	 * that.
	 */
	private static final Map<String, ArmorModifierDefinition> DEFINITIONS = createDefinitions();

	private ArmorModifierDefinitions() {
	}

	public static List<ArmorModifierDefinition> all() {
		// Returns an unmodifiable copy of the values, so callers cannot alter the catalogue; the
		// order is head, chest, legs, feet, each slot listing ember, tide, gale, stone, frost,
		// thorn, radiant, umbral, storm, echo.
		return List.copyOf(DEFINITIONS.values());
	}

	public static ArmorModifierDefinition get(String id) {
		ArmorModifierDefinition definition = DEFINITIONS.get(id);

		// Missing ids fail loudly instead of returning null; a null id also lands here, since the
		// lookup yields null, and the message then ends in "null".
		if (definition == null) {
			throw new IllegalArgumentException("Unknown armor modifier definition: " + id);
		}

		return definition;
	}

	private static Map<String, ArmorModifierDefinition> createDefinitions() {
		// LinkedHashMap keeps insertion order, which is what gives all() its stable order; a plain
		// HashMap would leave that order unspecified.
		LinkedHashMap<String, ArmorModifierDefinition> definitions = new LinkedHashMap<>();
		// Each slot has ten entries in the same pattern: ember to stone use class_1814.field_8907,
		// frost to umbral use field_8903, storm and echo use field_8904, and every entry carries
		// one or two bonuses.
		register(definitions, head(
			"ember_head_augment",
			"Ember Visor",
			class_1814.field_8907,
			"A heat-scorched visor tuned for fortunate picks.",
			bonus(ModifierStatType.LUCK, 1.0, class_1322.class_1323.field_6328)
		));
		register(definitions, head(
			"tide_head_augment",
			"Tide Lens",
			class_1814.field_8907,
			"Sea-polished glass that sharpens movement through water.",
			bonus(ModifierStatType.WATER_MOVEMENT_EFFICIENCY, 0.12, class_1322.class_1323.field_6328)
		));
		register(definitions, head(
			"gale_head_augment",
			"Gale Scope",
			class_1814.field_8907,
			"A wind-balanced scope for cleaner reach and cleaner hits.",
			bonus(ModifierStatType.ENTITY_INTERACTION_RANGE, 0.75, class_1322.class_1323.field_6328)
		));
		// Stone Circlet pairs ARMOR 1.0 with BLOCK_INTERACTION_RANGE 0.25, half the 0.50 that
		// thorn_head_augment gives on its own.
		register(definitions, head(
			"stone_head_augment",
			"Stone Circlet",
			class_1814.field_8907,
			"A grounded crown that trades flash for dependable cover.",
			bonus(ModifierStatType.ARMOR, 1.0, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.BLOCK_INTERACTION_RANGE, 0.25, class_1322.class_1323.field_6328)
		));
		// First head entry using field_6331; in this class MOVEMENT_SPEED, SNEAKING_SPEED and
		// BLOCK_BREAK_SPEED are always paired with field_6331 and every other stat with
		// field_6328, so 0.10 here is read under a different operation than ATTACK_SPEED 0.10 on
		// storm_head_augment.
		register(definitions, head(
			"frost_head_augment",
			"Frost Optic",
			class_1814.field_8903,
			"Cold-cut optics that steady your mining rhythm.",
			bonus(ModifierStatType.BLOCK_BREAK_SPEED, 0.10, class_1322.class_1323.field_6331)
		));
		register(definitions, head(
			"thorn_head_augment",
			"Thorn Hood",
			class_1814.field_8903,
			"A bristled hood built for tight positioning and clean placements.",
			bonus(ModifierStatType.BLOCK_INTERACTION_RANGE, 0.50, class_1322.class_1323.field_6328)
		));
		register(definitions, head(
			"radiant_head_augment",
			"Radiant Crown",
			class_1814.field_8903,
			"Sunlit filigree that reinforces your baseline vitality.",
			bonus(ModifierStatType.MAX_HEALTH, 2.0, class_1322.class_1323.field_6328)
		));
		register(definitions, head(
			"umbral_head_augment",
			"Umbral Mask",
			class_1814.field_8903,
			"A dim mask that rewards careful movement over raw force.",
			bonus(ModifierStatType.SNEAKING_SPEED, 0.15, class_1322.class_1323.field_6331)
		));
		register(definitions, head(
			"storm_head_augment",
			"Storm Diadem",
			class_1814.field_8904,
			"Charged bands that keep your tempo just ahead of the fight.",
			bonus(ModifierStatType.ATTACK_SPEED, 0.10, class_1322.class_1323.field_6328)
		));
		// Echo Halo combines ENTITY_INTERACTION_RANGE 0.50, lower than gale_head_augment's 0.75,
		// with the same LUCK 1.0 as ember_head_augment.
		register(definitions, head(
			"echo_head_augment",
			"Echo Halo",
			class_1814.field_8904,
			"A resonant frame that sharpens your reach and your read on a fight.",
			bonus(ModifierStatType.ENTITY_INTERACTION_RANGE, 0.50, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.LUCK, 1.0, class_1322.class_1323.field_6328)
		));

		// Chest entries are the only ones here granting ATTACK_DAMAGE (1.5, 1.0, 1.0) and
		// ARMOR_TOUGHNESS (2.0, 1.0), and radiant_chest_augment is the only source of
		// MAX_ABSORPTION.
		register(definitions, chest(
			"ember_chest_augment",
			"Ember Core",
			class_1814.field_8907,
			"A furnace-heart plate that leans into direct power.",
			bonus(ModifierStatType.ATTACK_DAMAGE, 1.5, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"tide_chest_augment",
			"Tide Carapace",
			class_1814.field_8907,
			"Layered shellwork that adds broad, reliable protection.",
			bonus(ModifierStatType.ARMOR, 3.0, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"gale_chest_augment",
			"Gale Harness",
			class_1814.field_8907,
			"A cinched harness that keeps heavy hits from shifting your line.",
			bonus(ModifierStatType.KNOCKBACK_RESISTANCE, 0.10, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"stone_chest_augment",
			"Stone Bulwark",
			class_1814.field_8907,
			"Dense stone-plated support focused on toughness over speed.",
			bonus(ModifierStatType.ARMOR_TOUGHNESS, 2.0, class_1322.class_1323.field_6328)
		));
		// MAX_HEALTH 4.0 is the largest health amount here; radiant head, radiant legs and echo
		// chest each give 2.0.
		register(definitions, chest(
			"frost_chest_augment",
			"Frost Carapace",
			class_1814.field_8903,
			"Cryo-layered plating that keeps your health pool stable.",
			bonus(ModifierStatType.MAX_HEALTH, 4.0, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"thorn_chest_augment",
			"Thorn Mail",
			class_1814.field_8903,
			"Barbed mail for bruisers who want offense without dropping defense.",
			bonus(ModifierStatType.ARMOR, 2.0, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.ATTACK_DAMAGE, 1.0, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"radiant_chest_augment",
			"Radiant Aegis",
			class_1814.field_8903,
			"A bright shield-core that pads incoming mistakes with reserve.",
			bonus(ModifierStatType.MAX_ABSORPTION, 4.0, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"umbral_chest_augment",
			"Umbral Shell",
			class_1814.field_8903,
			"Shadowed plates that blur the line between offense and defense.",
			bonus(ModifierStatType.ARMOR, 1.0, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.ATTACK_SPEED, 0.10, class_1322.class_1323.field_6328)
		));
		register(definitions, chest(
			"storm_chest_augment",
			"Storm Cuirass",
			class_1814.field_8904,
			"A charged cuirass built for heavy trades at full pace.",
			bonus(ModifierStatType.ATTACK_DAMAGE, 1.0, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.ARMOR_TOUGHNESS, 1.0, class_1322.class_1323.field_6328)
		));
		// Echo Guard's KNOCKBACK_RESISTANCE 0.15 is the highest of the three sources, above
		// gale_chest_augment at 0.10 and frost_feet_augment at 0.05.
		register(definitions, chest(
			"echo_chest_augment",
			"Echo Guard",
			class_1814.field_8904,
			"A tuned guardplate that dampens force and extends your staying power.",
			bonus(ModifierStatType.KNOCKBACK_RESISTANCE, 0.15, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.MAX_HEALTH, 2.0, class_1322.class_1323.field_6328)
		));

		// Legs entries lean toward movement stats; ember and storm legs add MOVEMENT_SPEED 0.04
		// and 0.06 under field_6331.
		register(definitions, legs(
			"ember_legs_augment",
			"Ember Greaves",
			class_1814.field_8907,
			"Hot-lined greaves that keep momentum from dropping.",
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.04, class_1322.class_1323.field_6331)
		));
		register(definitions, legs(
			"tide_legs_augment",
			"Tide Weave",
			class_1814.field_8907,
			"Flexible weave that keeps your stride efficient in rough water.",
			bonus(ModifierStatType.WATER_MOVEMENT_EFFICIENCY, 0.10, class_1322.class_1323.field_6328)
		));
		register(definitions, legs(
			"gale_legs_augment",
			"Gale Legwraps",
			class_1814.field_8907,
			"Lift-tuned wraps built for cleaner pathing over uneven terrain.",
			bonus(ModifierStatType.STEP_HEIGHT, 0.25, class_1322.class_1323.field_6328)
		));
		// One entry can mix operations: ARMOR uses field_6328 while SNEAKING_SPEED uses
		// field_6331, since each bonus carries its own.
		register(definitions, legs(
			"stone_legs_augment",
			"Stone Treads",
			class_1814.field_8907,
			"Weighted legguards that stabilize your line while staying low.",
			bonus(ModifierStatType.ARMOR, 1.0, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.SNEAKING_SPEED, 0.08, class_1322.class_1323.field_6331)
		));
		register(definitions, legs(
			"frost_legs_augment",
			"Frost Striders",
			class_1814.field_8903,
			"A chilled weave that keeps repetitive actions sharp and fast.",
			bonus(ModifierStatType.BLOCK_BREAK_SPEED, 0.08, class_1322.class_1323.field_6331)
		));
		register(definitions, legs(
			"thorn_legs_augment",
			"Thorn Weave",
			class_1814.field_8903,
			"A reactive weave for players who want more tempo in every trade.",
			bonus(ModifierStatType.ATTACK_SPEED, 0.10, class_1322.class_1323.field_6328)
		));
		register(definitions, legs(
			"radiant_legs_augment",
			"Radiant Faulds",
			class_1814.field_8903,
			"Bright layered faulds that reinforce clean, durable pushes.",
			bonus(ModifierStatType.MAX_HEALTH, 2.0, class_1322.class_1323.field_6328)
		));
		register(definitions, legs(
			"umbral_legs_augment",
			"Umbral Wraps",
			class_1814.field_8903,
			"Silent wraps built for flanks, resets, and precise exits.",
			bonus(ModifierStatType.SNEAKING_SPEED, 0.15, class_1322.class_1323.field_6331)
		));
		// Storm Chausses likewise mixes field_6331 for MOVEMENT_SPEED 0.06 with field_6328 for
		// ATTACK_SPEED 0.05.
		register(definitions, legs(
			"storm_legs_augment",
			"Storm Chausses",
			class_1814.field_8904,
			"Charged chausses that push both movement and attack cadence upward.",
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.06, class_1322.class_1323.field_6331),
			bonus(ModifierStatType.ATTACK_SPEED, 0.05, class_1322.class_1323.field_6328)
		));
		register(definitions, legs(
			"echo_legs_augment",
			"Echo Greaves",
			class_1814.field_8904,
			"Resonant greaves that smooth climbing lines and stealth movement.",
			bonus(ModifierStatType.STEP_HEIGHT, 0.20, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.SNEAKING_SPEED, 0.06, class_1322.class_1323.field_6331)
		));

		// SAFE_FALL_DISTANCE appears only on feet entries, rising 3.0, 6.0 and 8.0 across tide,
		// stone and echo.
		register(definitions, feet(
			"ember_feet_augment",
			"Ember Spurs",
			class_1814.field_8907,
			"Heated spurs that keep your footing aggressive and upright.",
			bonus(ModifierStatType.STEP_HEIGHT, 0.35, class_1322.class_1323.field_6328)
		));
		register(definitions, feet(
			"tide_feet_augment",
			"Tide Soles",
			class_1814.field_8907,
			"Water-grip soles for cleaner landings and faster crossing.",
			bonus(ModifierStatType.WATER_MOVEMENT_EFFICIENCY, 0.12, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.SAFE_FALL_DISTANCE, 3.0, class_1322.class_1323.field_6328)
		));
		register(definitions, feet(
			"gale_feet_augment",
			"Gale Boots",
			class_1814.field_8907,
			"A light boot frame built around constant repositioning.",
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.06, class_1322.class_1323.field_6331)
		));
		register(definitions, feet(
			"stone_feet_augment",
			"Stone Stompers",
			class_1814.field_8907,
			"Heavy boots that let you drop harder without losing the line.",
			bonus(ModifierStatType.SAFE_FALL_DISTANCE, 6.0, class_1322.class_1323.field_6328)
		));
		register(definitions, feet(
			"frost_feet_augment",
			"Frost Walkers",
			class_1814.field_8903,
			"Cold-soled runners that hold ground even when the fight shifts fast.",
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.05, class_1322.class_1323.field_6331),
			bonus(ModifierStatType.KNOCKBACK_RESISTANCE, 0.05, class_1322.class_1323.field_6328)
		));
		register(definitions, feet(
			"thorn_feet_augment",
			"Thorn Talons",
			class_1814.field_8903,
			"Hooked boots made for sticking to pressure and sticking to targets.",
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.04, class_1322.class_1323.field_6331),
			bonus(ModifierStatType.ATTACK_SPEED, 0.05, class_1322.class_1323.field_6328)
		));
		// STEP_HEIGHT 0.40 is the largest step bonus here, ahead of ember_feet_augment at 0.35.
		register(definitions, feet(
			"radiant_feet_augment",
			"Radiant Steps",
			class_1814.field_8903,
			"Polished strides that reward confident positioning.",
			bonus(ModifierStatType.STEP_HEIGHT, 0.40, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.04, class_1322.class_1323.field_6331)
		));
		register(definitions, feet(
			"umbral_feet_augment",
			"Umbral Sneakers",
			class_1814.field_8903,
			"Soft-stride footwear for fast entries and quiet exits.",
			bonus(ModifierStatType.SNEAKING_SPEED, 0.16, class_1322.class_1323.field_6331),
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.04, class_1322.class_1323.field_6331)
		));
		// Storm Spurs gives the largest MOVEMENT_SPEED amount, 0.08, of the eight entries that
		// grant it.
		register(definitions, feet(
			"storm_feet_augment",
			"Storm Spurs",
			class_1814.field_8904,
			"Overcharged spurs that push your pace ahead of the fight.",
			bonus(ModifierStatType.MOVEMENT_SPEED, 0.08, class_1322.class_1323.field_6331)
		));
		register(definitions, feet(
			"echo_feet_augment",
			"Echo Marchers",
			class_1814.field_8904,
			"A tuned boot frame for smooth drops and cleaner traversal.",
			bonus(ModifierStatType.SAFE_FALL_DISTANCE, 8.0, class_1322.class_1323.field_6328),
			bonus(ModifierStatType.STEP_HEIGHT, 0.25, class_1322.class_1323.field_6328)
		));
		// The returned map is kept only in DEFINITIONS; only all and get read it.
		return definitions;
	}

	/**
	 * head, chest, legs and feet differ only in the ModifierTargetSlot they pass, so an entry's
	 * slot comes from which helper builds it, not from its id.
	 */
	private static ArmorModifierDefinition head(
		String id,
		String displayName,
		class_1814 rarity,
		String flavorText,
		ModifierStatBonus... bonuses
	) {
		return definition(id, displayName, ModifierTargetSlot.HEAD, rarity, flavorText, bonuses);
	}

	private static ArmorModifierDefinition chest(
		String id,
		String displayName,
		class_1814 rarity,
		String flavorText,
		ModifierStatBonus... bonuses
	) {
		return definition(id, displayName, ModifierTargetSlot.CHEST, rarity, flavorText, bonuses);
	}

	private static ArmorModifierDefinition legs(
		String id,
		String displayName,
		class_1814 rarity,
		String flavorText,
		ModifierStatBonus... bonuses
	) {
		return definition(id, displayName, ModifierTargetSlot.LEGS, rarity, flavorText, bonuses);
	}

	private static ArmorModifierDefinition feet(
		String id,
		String displayName,
		class_1814 rarity,
		String flavorText,
		ModifierStatBonus... bonuses
	) {
		return definition(id, displayName, ModifierTargetSlot.FEET, rarity, flavorText, bonuses);
	}

	private static ArmorModifierDefinition definition(
		String id,
		String displayName,
		ModifierTargetSlot targetSlot,
		class_1814 rarity,
		String flavorText,
		ModifierStatBonus... bonuses
	) {
		// List.of copies the varargs array and rejects null bonuses; the record constructor then
		// copies again, so the stored list is unmodifiable either way, and an empty bonuses array
		// gives an entry with no stat bonuses.
		return new ArmorModifierDefinition(id, displayName, targetSlot, rarity, List.of(bonuses), flavorText);
	}

	private static ModifierStatBonus bonus(
		ModifierStatType statType,
		double amount,
		class_1322.class_1323 operation
	) {
		// amount is passed through unchanged; its meaning depends on operation, and no range check
		// is done here.
		return new ModifierStatBonus(statType, amount, operation);
	}

	private static void register(Map<String, ArmorModifierDefinition> definitions, ArmorModifierDefinition definition) {
		// put returns the earlier value for a repeated id, so a second registration with the same
		// id throws rather than quietly replacing the first entry.
		if (definitions.put(definition.id(), definition) != null) {
			throw new IllegalStateException("Duplicate armor modifier definition id: " + definition.id());
		}
	}
}
