/*
 * Creates the anchor block and a matching block item under the same id, as a side effect of static
 * initialization. Both the block settings and the item settings receive a registry key built from
 * that id before each object is constructed. register() only logs; calling it forces the class to
 * load, which runs the static field.
 */
package dev.priraren.betteraugments.registry;

import dev.priraren.betteraugments.BetterAugmentsMod;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class ModBlocks {
    /**
     * The luminance lambda ignores the state and returns 12 for every state.
     */
    public static final class_2248 AUGMENT_ANCHOR = registerWithItem("augment_anchor", new class_2248(settings("augment_anchor")
            .method_31710(class_3620.field_16014)
            .method_9629(4.0F, 6.0F)
            .method_9631(state -> 12)
            .method_9626(class_2498.field_27197)
            .method_29292()));

    private ModBlocks() {
    }

    private static class_2248 registerWithItem(String path, class_2248 block) {
        // The block is registered first and the item wrapping it second, both under the same path.
        // The item's settings get their own key in the item key space.
        class_2378.method_10230(class_7923.field_41175, BetterAugmentsMod.id(path), block);
        class_2378.method_10230(class_7923.field_41178, BetterAugmentsMod.id(path), new class_1747(block, new class_1792.class_1793()
                .method_63686(class_5321.method_29179(class_7924.field_41197, BetterAugmentsMod.id(path)))
                .method_63685()
                .method_7894(class_1814.field_8907)));
        return block;
    }

    /**
     * Builds fresh settings that carry a key in the block key space, matching the id that
     * registerWithItem registers under.
     */
    private static class_4970.class_2251 settings(String path) {
        return class_4970.class_2251.method_9637()
                .method_63500(class_5321.method_29179(class_7924.field_41254, BetterAugmentsMod.id(path)));
    }

    public static void register() {
        BetterAugmentsMod.LOGGER.debug("Registering Better Augments blocks");
    }
}
