/*
 * Registers the mod's plain items and one modifier item per definition into the item registry
 * during static initialization. The modifier items are also kept in a list for the creative tab.
 * Each item's settings carry a registry key built from its path before construction. register()
 * only logs, so calling it just forces that initialization.
 */
package dev.priraren.betteraugments.registry;

import dev.priraren.betteraugments.BetterAugmentsMod;
import dev.priraren.betteraugments.item.ArmorModifierItem;
import dev.priraren.betteraugments.item.PulseCharmItem;
import dev.priraren.betteraugments.modifier.ArmorModifierDefinition;
import dev.priraren.betteraugments.modifier.ArmorModifierDefinitions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModItems {
    /**
     * This field must stay above the static block that fills it. Static initializers run top to
     * bottom, so moving it below the block would make the loop see null.
     */
    private static final List<ArmorModifierItem> MODIFIERS = new ArrayList<>();

    public static final class_1792 RAW_AUGMENT = register("raw_augment", new class_1792(settings("raw_augment")
            .method_7894(class_1814.field_8907)));
    public static final class_1792 TAB_ICON = register("better_augments_icon", new class_1792(settings("better_augments_icon")));

    public static final class_1792 PULSE_CHARM = register("pulse_charm", new PulseCharmItem(settings("pulse_charm")
            .method_7889(1)
            .method_7894(class_1814.field_8903)));

    static {
        // Runs after the three fields above, so raw_augment, better_augments_icon and pulse_charm
        // are registered before any modifier. Modifiers follow the order of
        // ArmorModifierDefinitions.all().
        for (ArmorModifierDefinition definition : ArmorModifierDefinitions.all()) {
            MODIFIERS.add(registerModifier(definition));
        }
    }

    private ModItems() {
    }

    public static List<ArmorModifierItem> getModifiers() {
        // Returns a read-only view rather than a copy, so it reflects the list's contents but
        // rejects changes.
        return Collections.unmodifiableList(MODIFIERS);
    }

    private static ArmorModifierItem registerModifier(ArmorModifierDefinition definition) {
        String path = definition.id();
        // The path is the definition id, the same id AugmentRecipeBook looks up as recipe output.
        // The item's rarity comes from the definition.
        return (ArmorModifierItem) register(path, new ArmorModifierItem(definition, settings(path)
                .method_7889(1)
                .method_7894(definition.rarity())));
    }

    private static class_1792 register(String path, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, BetterAugmentsMod.id(path), item);
    }

    private static class_1792.class_1793 settings(String path) {
        // Each call builds new settings, so the key and any later settings calls are never shared
        // between items.
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, BetterAugmentsMod.id(path)));
    }

    public static void register() {
        BetterAugmentsMod.LOGGER.debug("Registering Better Augments items");
    }
}
