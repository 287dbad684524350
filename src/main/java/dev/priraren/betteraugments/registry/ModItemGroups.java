/*
 * Registers one creative tab with a fixed icon and title. Its entries come from a callback that
 * adds the raw augment, the pulse charm, the anchor block, and then every modifier item.
 * Registration happens during static initialization, and register() only logs, so calling it loads
 * the class. Reading ModItems and ModBlocks here also loads those classes if they have not loaded
 * yet.
 */
package dev.priraren.betteraugments.registry;

import dev.priraren.betteraugments.BetterAugmentsMod;
import dev.priraren.betteraugments.item.ArmorModifierItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public final class ModItemGroups {
    public static final class_1761 AUGMENTS = class_2378.method_10230(
            class_7923.field_44687,
            BetterAugmentsMod.id("augments"),
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(ModItems.TAB_ICON))
                    .method_47321(class_2561.method_43471("itemGroup.betteraugments.augments"))
                    .method_47317((displayContext, entries) -> {
                        entries.method_45421(ModItems.RAW_AUGMENT);
                        entries.method_45421(ModItems.PULSE_CHARM);
                        entries.method_45421(ModBlocks.AUGMENT_ANCHOR);
                        // getModifiers keeps the order of ArmorModifierDefinitions.all(), so the
                        // tab lists modifiers in that order after the three fixed entries.
                        for (ArmorModifierItem modifier : ModItems.getModifiers()) {
                            entries.method_45421(modifier);
                        }
                    })
                    .method_47324()
    );

    private ModItemGroups() {
    }

    public static void register() {
        BetterAugmentsMod.LOGGER.debug("Registered Better Augments creative tab entries");
    }
}
