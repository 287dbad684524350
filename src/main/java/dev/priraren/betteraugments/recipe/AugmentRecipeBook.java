/*
 * Builds one crafting-display entry per modifier definition, computed once when the class loads.
 * The definition's id prefix selects a pair of theme items, its target slot picks a base item and
 * a relic item, and its rarity picks a core item. These fill a 3x3 grid together with three raw
 * augments. A missing theme, an id without an underscore, or an unsupported rarity throws
 * IllegalStateException during class initialization, so the whole class fails to load.
 */
package dev.priraren.betteraugments.recipe;

import dev.priraren.betteraugments.BetterAugmentsMod;
import dev.priraren.betteraugments.modifier.ArmorModifierDefinition;
import dev.priraren.betteraugments.modifier.ArmorModifierDefinitions;
import dev.priraren.betteraugments.modifier.ModifierTargetSlot;
import dev.priraren.betteraugments.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_7923;

public final class AugmentRecipeBook {
    /**
     * Keyed by the prefix that themeKey extracts. A definition whose prefix is absent here makes
     * createEntry throw instead of falling back to a default.
     */
    private static final Map<String, ThemeIngredients> THEME_INGREDIENTS = Map.of(
            "ember", new ThemeIngredients(class_1802.field_8814, class_1802.field_8894),
            "tide", new ThemeIngredients(class_1802.field_8207, class_1802.field_8434),
            "gale", new ThemeIngredients(class_1802.field_49098, class_1802.field_8614),
            "stone", new ThemeIngredients(class_1802.field_8281, class_1802.field_8773),
            "frost", new ThemeIngredients(class_1802.field_8178, class_1802.field_8070),
            "thorn", new ThemeIngredients(class_1802.field_17520, class_1802.field_8680),
            "radiant", new ThemeIngredients(class_1802.field_8601, class_1802.field_8695),
            "umbral", new ThemeIngredients(class_1802.field_38746, class_1802.field_37525),
            "storm", new ThemeIngredients(class_1802.field_27051, class_1802.field_8547),
            "echo", new ThemeIngredients(class_1802.field_38747, class_1802.field_27063)
    );

    /**
     * Built in the order ArmorModifierDefinitions.all() returns. Any exception from createEntry
     * aborts initialization of this class.
     */
    private static final List<AugmentRecipeEntry> ENTRIES = ArmorModifierDefinitions.all().stream()
            .map(AugmentRecipeBook::createEntry)
            .toList();

    private AugmentRecipeBook() {
    }

    /**
     * Returns the same list on every call; Stream.toList() makes it unmodifiable.
     */
    public static List<AugmentRecipeEntry> all() {
        return ENTRIES;
    }

    private static AugmentRecipeEntry createEntry(ArmorModifierDefinition definition) {
        ThemeIngredients theme = THEME_INGREDIENTS.get(themeKey(definition));
        if (theme == null) {
            throw new IllegalStateException("Missing recipe theme for augment " + definition.id());
        }

        // Looks up the output under the same id the modifier item is registered with in ModItems,
        // so it depends on that registration having already happened.
        class_1792 outputItem = class_7923.field_41178.method_63535(BetterAugmentsMod.id(definition.id()));
        class_1792 slotBase = slotBase(definition.targetSlot());
        class_1792 slotRelic = slotRelic(definition.targetSlot());
        // Example: an id such as ember_x with slot HEAD gives the rows ember left, raw augment,
        // ember right / raw augment, HEAD base, raw augment / HEAD relic, rarity core, HEAD relic.
        class_1792 rarityCore = rarityCore(definition.rarity());

        // Ingredients in 3x3 grid order, row by row
        return new AugmentRecipeEntry(definition,
                new class_1799(outputItem),
                List.of(
                        new class_1799(theme.left()),
                        new class_1799(ModItems.RAW_AUGMENT),
                        new class_1799(theme.right()),
                        new class_1799(ModItems.RAW_AUGMENT),
                        new class_1799(slotBase),
                        new class_1799(ModItems.RAW_AUGMENT),
                        new class_1799(slotRelic),
                        new class_1799(rarityCore),
                        new class_1799(slotRelic)
                ));
    }

    // The theme is the id prefix before the first underscore
    private static String themeKey(ArmorModifierDefinition definition) {
        // An id with several underscores, such as frost_step_boost, still yields only frost. An id
        // with no underscore throws here instead of reaching the theme lookup.
        int separator = definition.id().indexOf('_');
        if (separator < 0) {
            throw new IllegalStateException("Unexpected augment id format: " + definition.id());
        }

        return definition.id().substring(0, separator);
    }

    private static class_1792 slotBase(ModifierTargetSlot slot) {
        // There is no default branch. If a constant is added to ModifierTargetSlot, this switch
        // will not compile until it gets a case.
        return switch (slot) {
            case HEAD -> class_1802.field_22027;
            case CHEST -> class_1802.field_22028;
            case LEGS -> class_1802.field_22029;
            case FEET -> class_1802.field_22030;
        };
    }

    /**
     * The relic fills both bottom corners of the grid.
     */
    private static class_1792 slotRelic(ModifierTargetSlot slot) {
        return switch (slot) {
            case HEAD -> class_1802.field_27070;
            case CHEST -> class_1802.field_8288;
            case LEGS -> class_1802.field_49098;
            case FEET -> class_1802.field_8073;
        };
    }

    private static class_1792 rarityCore(class_1814 rarity) {
        // Only these three rarities map to a core item. Any other rarity on a definition throws
        // while ENTRIES is being built.
        return switch (rarity) {
            case field_8907 -> class_1802.field_22020;
            case field_8903 -> class_1802.field_8137;
            case field_8904 -> class_1802.field_49813;
            default -> throw new IllegalStateException("Unexpected rarity for augment recipe: " + rarity);
        };
    }

    /**
     * Holds the two theme items placed in the top-left and top-right grid cells.
     */
    private record ThemeIngredients(class_1792 left, class_1792 right) {
    }
}
