/*
 * Registers the armor modifier and modifier bundle menu types in the screen handler registry when
 * the class initializes, and opens either menu for a server player. Both types use Unit as opening
 * data. The client factory therefore builds each handler with its empty-inventory constructor. The
 * server side wraps the player's own inventories, obtained through ModifierInventoryHolder.
 */
package dev.priraren.betteraugments.screen;

import dev.priraren.betteraugments.BetterAugmentsMod;
import dev.priraren.betteraugments.modifier.ModifierInventoryHolder;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3902;
import net.minecraft.class_3917;
import net.minecraft.class_7923;

public final class ModScreenHandlers {
	/**
	 * Screen titles, looked up by translation key.
	 */
	public static final class_2561 TITLE = class_2561.method_43471("screen.betteraugments.armor_modifiers");
	public static final class_2561 BUNDLE_TITLE = class_2561.method_43471("screen.betteraugments.modifier_bundle");

	/**
	 * Registered during static initialization. The lambda receives the decoded Unit, which selects
	 * the Unit constructor.
	 */
	public static final class_3917<ArmorModifierScreenHandler> ARMOR_MODIFIERS = class_2378.method_10230(class_7923.field_41187,
			BetterAugmentsMod.id("armor_modifiers"), new ExtendedScreenHandlerType<>(
					(syncId, inventory, data) -> new ArmorModifierScreenHandler(syncId, inventory, data), class_3902.field_55626));

	public static final class_3917<ModifierBundleScreenHandler> MODIFIER_BUNDLE = class_2378.method_10230(class_7923.field_41187,
			BetterAugmentsMod.id("modifier_bundle"), new ExtendedScreenHandlerType<>(
					(syncId, inventory, data) -> new ModifierBundleScreenHandler(syncId, inventory, data), class_3902.field_55626));

	private ModScreenHandlers() {
	}

	/**
	 * Does nothing but log. Calling it forces this class to load, which runs the static
	 * registrations above.
	 */
	public static void register() {
		BetterAugmentsMod.LOGGER.debug("Registering Better Augments screen handlers");
	}

	public static void openFor(class_3222 player) {
		// Opening a new menu replaces the one the player has open, which is how the two menus
		// switch between each other.
		player.method_17355(new ExtendedScreenHandlerFactory<class_3902>() {
			@Override
			public class_3902 getScreenOpeningData(class_3222 player) {
				// Unit has a single value, so the client receives no extra data.
				return class_3902.field_17274;
			}

			@Override
			public class_2561 method_5476() {
				return TITLE;
			}

			@Override
			public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
				// The player entity must implement ModifierInventoryHolder, or this cast throws.
				return new ArmorModifierScreenHandler(syncId, playerInventory, ((ModifierInventoryHolder) playerEntity).betteraugments$getModifierInventory());
			}
		});
	}

	public static void openBundleFor(class_3222 player) {
		player.method_17355(new ExtendedScreenHandlerFactory<class_3902>() {
			@Override
			public class_3902 getScreenOpeningData(class_3222 player) {
				return class_3902.field_17274;
			}

			@Override
			public class_2561 method_5476() {
				return BUNDLE_TITLE;
			}

			@Override
			public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
				// Same pattern as openFor, but backed by the player's bundle inventory.
				return new ModifierBundleScreenHandler(syncId, playerInventory,
						((ModifierInventoryHolder) playerEntity).betteraugments$getModifierBundleInventory());
			}
		});
	}
}
