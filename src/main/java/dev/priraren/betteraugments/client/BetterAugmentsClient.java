/*
 * Sets up the client side. It binds each of the two screen handler types to its screen class, and
 * opens a new AugmentGuideScreen whenever an OpenAugmentGuidePayload arrives. It also adds a
 * button to the player inventory screen. Pressing that button only sends
 * OpenModifierScreenPayload.INSTANCE and leaves the response to whatever handles that payload; the
 * button keeps no state of its own.
 */
package dev.priraren.betteraugments.client;

import dev.priraren.betteraugments.client.screen.ArmorModifierScreen;
import dev.priraren.betteraugments.client.screen.AugmentGuideScreen;
import dev.priraren.betteraugments.client.screen.ModifierBundleScreen;
import dev.priraren.betteraugments.network.OpenAugmentGuidePayload;
import dev.priraren.betteraugments.network.OpenModifierScreenPayload;
import dev.priraren.betteraugments.screen.ModScreenHandlers;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_2561;
import net.minecraft.class_3929;
import net.minecraft.class_4185;
import net.minecraft.class_490;
import net.minecraft.class_7919;
import net.minecraft.class_8029;

public final class BetterAugmentsClient implements ClientModInitializer {
	/**
	 * Used for both width and height in method_46434, so the button is an 18 by 18 square.
	 */
	private static final int BUTTON_SIZE = 18;
	private static final int BUTTON_X_OFFSET_FROM_RECIPE = -28;
	private static final int BUTTON_Y_OFFSET_FROM_RECIPE = -21;

	@Override
	public void onInitializeClient() {
		class_3929.method_17542(ModScreenHandlers.ARMOR_MODIFIERS, ArmorModifierScreen::new);
		class_3929.method_17542(ModScreenHandlers.MODIFIER_BUNDLE, ModifierBundleScreen::new);
		// A fresh screen is built for each payload, so its selectedIndex starts at 0 every time
		// the guide opens.
		ClientPlayNetworking.registerGlobalReceiver(OpenAugmentGuidePayload.ID, (payload, context) ->
			context.client().method_1507(new AugmentGuideScreen()));

		// Adds the modifier button to the player inventory, positioned relative to the recipe book button
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			// Only class_490 screens get the button; every other screen passes through this
			// callback untouched.
			if (screen instanceof class_490 inventoryScreen) {
				// Read again each time the inventory screen initializes, so a resize re-reads it.
				// If comp_1193 is 104 and comp_1194 is 61, the offsets put the button's corner at
				// 76, 40.
				class_8029 recipeButtonPos = inventoryScreen.method_64509();
				Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43471("button.betteraugments.open_modifiers"),
						button -> ClientPlayNetworking.send(OpenModifierScreenPayload.INSTANCE))
					.method_46434(recipeButtonPos.comp_1193() + BUTTON_X_OFFSET_FROM_RECIPE,
						recipeButtonPos.comp_1194() + BUTTON_Y_OFFSET_FROM_RECIPE,
						BUTTON_SIZE,
						BUTTON_SIZE)
					.method_46436(class_7919.method_47407(class_2561.method_43471("screen.betteraugments.open_modifier_inventory")))
					.method_46431());
			}
		});
	}
}
