/*
 * Registers both custom payload types with Fabric: the augment guide payload goes server-to-client
 * and the modifier screen payload goes client-to-server. It also installs a server receiver that
 * opens the modifier screen handler for whichever player sent that payload.
 */
package dev.priraren.betteraugments.network;

import dev.priraren.betteraugments.screen.ModScreenHandlers;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void register() {
        PayloadTypeRegistry.playS2C().register(OpenAugmentGuidePayload.ID, OpenAugmentGuidePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(OpenModifierScreenPayload.ID, OpenModifierScreenPayload.CODEC);
        // The payload has no fields, so the receiver uses only the sending player from the
        // context.
        ServerPlayNetworking.registerGlobalReceiver(
                OpenModifierScreenPayload.ID,
                (payload, context) -> ModScreenHandlers.openFor(context.player())
        );
    }
}
