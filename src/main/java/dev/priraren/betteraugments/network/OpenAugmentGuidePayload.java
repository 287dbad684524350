/*
 * Server-to-client signal registered under the open_augment_guide id. It carries no data, so one
 * shared INSTANCE backs the codec.
 */
package dev.priraren.betteraugments.network;

import dev.priraren.betteraugments.BetterAugmentsMod;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record OpenAugmentGuidePayload() implements class_8710 {
    public static final OpenAugmentGuidePayload INSTANCE = new OpenAugmentGuidePayload();
    public static final class_8710.class_9154<OpenAugmentGuidePayload> ID = new class_8710.class_9154<>(BetterAugmentsMod.id("open_augment_guide"));
    public static final class_9139<class_9129, OpenAugmentGuidePayload> CODEC = class_9139.method_56431(INSTANCE);

    /**
     * Returning ID lets the networking layer match this record to the type that ModNetworking
     * registers.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
