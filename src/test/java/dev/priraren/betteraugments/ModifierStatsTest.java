/*
 * Checks that fitted modifiers change player attributes. Each test reads a stat through
 * GameFixture.stat before fitting anything, then compares against that base within EPSILON.
 * Modifiers reach the armor modifier inventory only through equip, which opens the armor screen
 * and moves the stack from the first hotbar slot, so the bonus comes from the mod's own slot
 * handling. The later tests cover join events, respawn, and a save and load round trip, each of
 * which must keep every bonus applied exactly once.
 */
package dev.priraren.betteraugments;

import static dev.priraren.betteraugments.GameFixture.*;
import static dev.priraren.betteraugments.modifier.ModifierStatType.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.priraren.betteraugments.modifier.ModifierTargetSlot;
import dev.priraren.betteraugments.screen.ModScreenHandlers;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.stub.MemoryView;

import org.junit.jupiter.api.Test;

class ModifierStatsTest {
	/**
	 * Bonuses involve double arithmetic such as base * 1.06, so an exact comparison could fail on
	 * rounding.
	 */
	private static final double EPSILON = 1.0E-9;

	// Fits the modifier through the armor screen, as a shift-click from the first hotbar slot.
	private static void equip(class_3222 player, String id) {
		// Slot 0 is overwritten on every call, so each equip starts from a single fresh stack.
		player.method_31548().method_5447(0, new class_1799(item(id)));
		ModScreenHandlers.openFor(player);
		class_1703 handler = player.field_7512;
		// The 4 armor modifier slots come first and then the 27 main inventory slots, so 4 + 27 is
		// the handler index of hotbar slot 0.
		handler.method_7601(player, 4 + 27);
	}

	@Test
	void equippingAddsTheBonusAndTakingItOutRemovesIt() {
		class_3222 player = join();
		double base = stat(player, STEP_HEIGHT);

		equip(player, "ember_feet_augment");
		// ember_feet_augment adds 0.35 step height, and the null check confirms the bonus sits on
		// the attribute under the id feet_modifier_bonus_0.
		assertEquals(base + 0.35, stat(player, STEP_HEIGHT), EPSILON);
		assertNotNull(player.method_5996(STEP_HEIGHT.getAttribute()).method_6199(BetterAugmentsMod.id("feet_modifier_bonus_0")));

		// The FEET ordinal doubles as the handler index of that slot, because the modifier slots
		// are the handler's first slots.
		player.field_7512.method_7601(player, ModifierTargetSlot.FEET.ordinal());
		assertEquals(base, stat(player, STEP_HEIGHT), EPSILON);
	}

	@Test
	void everyBonusOfADefinitionApplies() {
		class_3222 player = join();
		double armor = stat(player, ARMOR);
		double reach = stat(player, BLOCK_INTERACTION_RANGE);
		double water = stat(player, WATER_MOVEMENT_EFFICIENCY);
		double fall = stat(player, SAFE_FALL_DISTANCE);

		// Fitting one modifier to HEAD and one to FEET adds four bonuses at once: armor +1 and
		// reach +0.25 from the first, water +0.12 and safe fall +3 from the second.
		equip(player, "stone_head_augment");
		equip(player, "tide_feet_augment");

		assertEquals(armor + 1.0, stat(player, ARMOR), EPSILON);
		assertEquals(reach + 0.25, stat(player, BLOCK_INTERACTION_RANGE), EPSILON);
		assertEquals(water + 0.12, stat(player, WATER_MOVEMENT_EFFICIENCY), EPSILON);
		assertEquals(fall + 3.0, stat(player, SAFE_FALL_DISTANCE), EPSILON);
	}

	@Test
	void joinRefreshesWithoutStacking() {
		class_3222 player = join();
		double base = stat(player, MOVEMENT_SPEED);
		equip(player, "gale_feet_augment");

		// JOIN fires twice for the same player, and the bonus must be reapplied rather than added
		// a second time; a stacked copy would push the result past base * 1.06.
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, SERVER);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, SERVER);

		assertEquals(base * 1.06, stat(player, MOVEMENT_SPEED), EPSILON);
	}

	@Test
	void respawnKeepsBothInventoriesAndTheBonuses() {
		class_3222 player = join();
		double base = stat(player, ARMOR);
		equip(player, "stone_head_augment");
		// Bundle slot 7 is filled directly, bypassing the screen, so the respawn check covers a
		// slot other than 0.
		holder(player).betteraugments$getModifierBundleInventory().method_5447(7, new class_1799(item("echo_feet_augment")));

		// All following checks read the respawned object, not player, for both inventories and the
		// armor bonus.
		class_3222 respawned = SERVER.respawn(player, true);

		assertSame(item("stone_head_augment"), holder(respawned).betteraugments$getModifierInventory().method_5438(0).method_7909());
		assertSame(item("echo_feet_augment"), holder(respawned).betteraugments$getModifierBundleInventory().method_5438(7).method_7909());
		assertEquals(base + 1.0, stat(respawned, ARMOR), EPSILON);
	}

	@Test
	void savedModifiersComeBackInTheirOwnSlotsWithTheirBonuses() {
		class_3222 player = join();
		double base = stat(player, STEP_HEIGHT);
		equip(player, "ember_feet_augment");
		holder(player).betteraugments$getModifierBundleInventory().method_5447(4, new class_1799(item("stone_head_augment")));
		MemoryView saved = new MemoryView();
		// method_5647 writes the player into saved, and method_5651 reads it into a newly joined
		// player, so only the saved data links the two.
		player.method_5647(saved);

		class_3222 loaded = join();
		loaded.method_5651(saved);

		var modifiers = holder(loaded).betteraugments$getModifierInventory();
		assertSame(item("ember_feet_augment"), modifiers.method_5438(ModifierTargetSlot.FEET.ordinal()).method_7909());
		// HEAD must stay empty even though stone_head_augment was in the bundle, so loading keeps
		// the two inventories apart.
		assertTrue(modifiers.method_5438(ModifierTargetSlot.HEAD.ordinal()).method_7960());
		assertEquals(base + 0.35, stat(loaded, STEP_HEIGHT), EPSILON);
		// The bundle stack saved from slot 4 is expected back in slot 0, so loading does not keep
		// bundle stacks at their old index.
		assertSame(item("stone_head_augment"), holder(loaded).betteraugments$getModifierBundleInventory().method_5438(0).method_7909());
	}
}
