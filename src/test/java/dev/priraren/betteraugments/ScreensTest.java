/*
 * Exercises the armor modifier screen, the modifier bundle screen and the augment guide through
 * their handlers and through clicks at pixel positions on the client. Inventory tests fill hotbar
 * slots with withHotbar, open a screen through ModScreenHandlers, call method_7601 with handler
 * indices built from the constants below, and then check where each stack landed. Click positions
 * are offsets from each centred panel's left and top edges, so the tests depend on the window size
 * in class_310 and on the panel sizes 176 by 140, 176 by 168 and 338 by 216.
 */
package dev.priraren.betteraugments;

import static dev.priraren.betteraugments.GameFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.priraren.betteraugments.client.screen.ArmorModifierScreen;
import dev.priraren.betteraugments.client.screen.AugmentGuideScreen;
import dev.priraren.betteraugments.client.screen.ModifierBundleScreen;
import dev.priraren.betteraugments.modifier.ModifierTargetSlot;
import dev.priraren.betteraugments.recipe.AugmentRecipeBook;
import dev.priraren.betteraugments.recipe.AugmentRecipeEntry;
import dev.priraren.betteraugments.registry.ModItems;
import dev.priraren.betteraugments.screen.ArmorModifierScreenHandler;
import dev.priraren.betteraugments.screen.ModScreenHandlers;
import dev.priraren.betteraugments.screen.ModifierBundleScreenHandler;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class ScreensTest {
	// Handler slot indices: the screen's own slots, then 27 main inventory slots (inventory 9..35), then the hotbar.
	private static final int ARMOR_HOTBAR = 4 + 27;
	/**
	 * The bundle screen has 25 slots of its own, matching the bundle inventory's size, so its
	 * hotbar slot 0 is at index 25 + 27 = 52.
	 */
	private static final int BUNDLE_HOTBAR = 25 + 27;
	// Where the handled screens sit in the stand-in's window.
	private static final int LEFT = (class_310.WINDOW_WIDTH - 176) / 2;
	/**
	 * Both panels are 176 wide, so they share LEFT; only their heights, 140 and 168, differ, which
	 * gives each its own top.
	 */
	private static final int ARMOR_TOP = (class_310.WINDOW_HEIGHT - 140) / 2;
	private static final int BUNDLE_TOP = (class_310.WINDOW_HEIGHT - 168) / 2;

	private static class_3222 withHotbar(String... ids) {
		class_3222 player = join();
		// The first id goes into inventory slot 0, which ARMOR_HOTBAR and BUNDLE_HOTBAR address,
		// the second into slot 1, and so on.
		for (int slot = 0; slot < ids.length; slot++) {
			player.method_31548().method_5447(slot, new class_1799(item(ids[slot])));
		}
		return player;
	}

	@Test
	void armorScreenFitsEachModifierIntoItsOwnSlotOnly() {
		class_3222 player = withHotbar("ember_feet_augment", "tide_feet_augment", "stone_head_augment");
		ModScreenHandlers.openFor(player);
		var handler = (ArmorModifierScreenHandler) player.field_7512;
		class_1263 modifiers = holder(player).betteraugments$getModifierInventory();

		assertFalse(handler.method_7601(player, ARMOR_HOTBAR).method_7960());
		assertSame(item("ember_feet_augment"), modifiers.method_5438(ModifierTargetSlot.FEET.ordinal()).method_7909());
		// Slots 0 to 2 stay empty while FEET is filled, so among the four modifier slots FEET must
		// be the last, ordinal 3.
		for (int slot = 0; slot < 3; slot++) {
			assertTrue(modifiers.method_5438(slot).method_7960());
		}

		// The FEET slot is taken, so the second boots modifier only moves on into the main inventory.
		handler.method_7601(player, ARMOR_HOTBAR + 1);
		assertSame(item("ember_feet_augment"), modifiers.method_5438(ModifierTargetSlot.FEET.ordinal()).method_7909());
		// Inventory slot 9, the first main inventory slot, is where the refused stack lands.
		assertSame(item("tide_feet_augment"), player.method_31548().method_5438(9).method_7909());

		handler.method_7601(player, ARMOR_HOTBAR + 2);
		assertSame(item("stone_head_augment"), modifiers.method_5438(ModifierTargetSlot.HEAD.ordinal()).method_7909());

		handler.method_7601(player, ModifierTargetSlot.FEET.ordinal());
		assertTrue(modifiers.method_5438(ModifierTargetSlot.FEET.ordinal()).method_7960());
		// The stack lands in slot 8, not in the emptied slot 0, so stacks taken out of a modifier
		// slot are placed from the far end of the hotbar.
		assertSame(item("ember_feet_augment"), player.method_31548().method_5438(8).method_7909());
	}

	@Test
	void armorScreenBundleButtonOpensTheBundle() {
		class_3222 player = join();
		ModScreenHandlers.openFor(player);
		var screen = (ArmorModifierScreen) screen();
		assertTrue(render(0, 0).texts.contains("Armor Modifiers"));

		// The click at LEFT + 44, ARMOR_TOP + 20 must be handled and must swap both the handler
		// and the screen for the bundle ones.
		assertTrue(click(LEFT + 44, ARMOR_TOP + 20));

		assertInstanceOf(ModifierBundleScreenHandler.class, player.field_7512);
		assertInstanceOf(ModifierBundleScreen.class, screen());
		// The earlier screen object was kept so this check can prove a new instance replaced it.
		assertNotSame(screen, screen());
	}

	@Test
	void bundleTakesAnyModifierAndRefusesOtherItems() {
		class_3222 player = withHotbar("ember_feet_augment", "stone_head_augment", "raw_augment");
		ModScreenHandlers.openBundleFor(player);
		var handler = (ModifierBundleScreenHandler) player.field_7512;
		class_1263 bundle = holder(player).betteraugments$getModifierBundleInventory();

		handler.method_7601(player, BUNDLE_HOTBAR);
		handler.method_7601(player, BUNDLE_HOTBAR + 1);
		handler.method_7601(player, BUNDLE_HOTBAR + 2);

		assertSame(item("ember_feet_augment"), bundle.method_5438(0).method_7909());
		assertSame(item("stone_head_augment"), bundle.method_5438(1).method_7909());
		// raw_augment is refused, so bundle slot 2 stays empty and the stack moves on to main
		// inventory slot 9.
		assertTrue(bundle.method_5438(2).method_7960());
		assertSame(ModItems.RAW_AUGMENT, player.method_31548().method_5438(9).method_7909());

		// Index 0 is the first bundle slot; taking its stack out lands it in slot 8, just as on
		// the armor screen.
		handler.method_7601(player, 0);
		assertTrue(bundle.method_5438(0).method_7960());
		assertSame(item("ember_feet_augment"), player.method_31548().method_5438(8).method_7909());
	}

	@Test
	void bundleBackReturnsToArmorScreenAndCloseCloses() {
		class_3222 player = join();
		ModScreenHandlers.openBundleFor(player);
		assertTrue(render(0, 0).texts.contains("Modifier Bundle"));

		// Both buttons lie on the row at BUNDLE_TOP + 55. The one at x + 9 returns to the armor
		// screen, and the one at x + 153 closes everything, leaving field_7512 and the screen
		// null.
		assertTrue(click(LEFT + 9, BUNDLE_TOP + 55));
		assertInstanceOf(ArmorModifierScreenHandler.class, player.field_7512);
		assertInstanceOf(ArmorModifierScreen.class, screen());

		// The bundle has to be reopened because the back click replaced it with the armor screen.
		ModScreenHandlers.openBundleFor(player);
		assertTrue(click(LEFT + 153, BUNDLE_TOP + 55));
		assertNull(player.field_7512);
		assertNull(screen());
	}

	@Test
	void guideShowsTheClickedEntryAndHoveredIngredient() {
		client().method_1507(new AugmentGuideScreen());
		int left = (class_310.WINDOW_WIDTH - 338) / 2;
		int top = (class_310.WINDOW_HEIGHT - 216) / 2;
		AugmentRecipeEntry tenth = AugmentRecipeBook.all().get(9);

		// Grid cells are 20 pixels from left + 12, top + 30, so an offset of 21, 21 hits column 1
		// of row 1. Reaching index 9 there means 1 * 8 + 1, eight entries per row.
		assertTrue(click(left + 12 + 20 + 1, top + 30 + 20 + 1));
		// The mouse sits 1 pixel inside the first ingredient cell at left + 198, top + 96, so the
		// only tooltip drawn is that ingredient's name.
		var drawn = render(left + 198 + 1, top + 96 + 1);

		assertTrue(drawn.texts.contains(tenth.definition().displayName()));
		assertTrue(drawn.texts.contains("Slot: Head"));
		assertTrue(drawn.texts.contains("Rarity: Epic"));
		// Drawn after the 40 grid entries and the selected output: the nine ingredients, then the result.
		assertEquals(tenth.ingredients().stream().map(class_1799::method_7909).toList(),
				drawn.items.subList(41, 50).stream().map(class_1799::method_7909).toList());
		assertEquals(List.of(tenth.ingredients().get(0).method_7964().getString()), drawn.tooltips);
	}
}
