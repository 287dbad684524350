/*
 * Immutable pairing of a modifier definition with its own copies of the output stack and the
 * ingredient stacks.
 */
package dev.priraren.betteraugments.recipe;

import dev.priraren.betteraugments.modifier.ArmorModifierDefinition;

import java.util.List;

import net.minecraft.class_1799;

public record AugmentRecipeEntry(ArmorModifierDefinition definition,
                                 class_1799 output,
                                 List<class_1799> ingredients) {
    // Defensive copies so callers cannot mutate the stored stacks
    public AugmentRecipeEntry {
        output = output.method_7972();
        // toList() also makes the list unmodifiable. A null list or a null element throws here,
        // and a null output throws on the line above.
        ingredients = ingredients.stream().map(class_1799::method_7972).toList();
    }
}
