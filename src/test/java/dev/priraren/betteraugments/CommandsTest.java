/*
 * Drives the mod's chat commands and the inventory-screen button through GameFixture's shared
 * server and client, then checks feedback text, inventory contents, the open handler and the
 * current screen. Each test starts with join for a new player, because run needs a player and
 * later checks read that player's field_7512 and the client's screen. State on SERVER, such as
 * operators and droppedItems, lasts across tests, so the kit test counts dropped items from a
 * number taken just before its own command.
 */
package dev.priraren.betteraugments;

import static dev.priraren.betteraugments.GameFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.priraren.betteraugments.client.screen.ArmorModifierScreen;
import dev.priraren.betteraugments.client.screen.AugmentGuideScreen;
import dev.priraren.betteraugments.item.ArmorModifierItem;
import dev.priraren.betteraugments.registry.ModBlocks;
import dev.priraren.betteraugments.registry.ModItems;
import dev.priraren.betteraugments.screen.ArmorModifierScreenHandler;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

class CommandsTest {
	@Test
	void augmentKitGivesOperatorsTheKitAndDropsWhatDoesNotFit() throws CommandSyntaxException {
		var player = join();
		class_1661 inventory = player.method_31548();
		// Before the player is an operator, the command only answers with a refusal and slot 0
		// stays empty, so nothing was handed out.
		assertEquals(List.of("Only operators can get the Better Augments starter kit."), run(player, "/augmentkit"));
		assertTrue(inventory.method_5438(0).method_7960());

		// Adding the player to SERVER.operators is what lets the second run pass the operator
		// check.
		SERVER.operators.add(player);
		int droppedBefore = SERVER.world.droppedItems.size();
		assertEquals(List.of("Granted a Better Augments starter kit with all 40 modifiers."), run(player, "/augmentkit"));

		// Every slot from 0 to method_5439 minus one is read, so the noneMatch check below proves
		// the inventory ended up completely full.
		List<class_1799> stacks = IntStream.range(0, inventory.method_5439()).mapToObj(inventory::method_5438).toList();
		assertTrue(stacks.stream().noneMatch(class_1799::method_7960));
		assertEquals(16, stacks.get(0).method_7947());
		assertSame(ModItems.RAW_AUGMENT, stacks.get(0).method_7909());
		assertSame(ModItems.PULSE_CHARM, stacks.get(1).method_7909());
		assertEquals(8, stacks.get(2).method_7947());
		assertSame(ModBlocks.AUGMENT_ANCHOR.method_8389(), stacks.get(2).method_7909());
		List<class_1799> dropped = SERVER.world.droppedItems.subList(droppedBefore, SERVER.world.droppedItems.size());
		// Slots 0 to 2 hold the raw augments, the charm and the anchors, and the 40 modifiers
		// follow in order, with the overflow spilling into droppedItems. Skipping three slots and
		// appending only the new drops must therefore rebuild getModifiers exactly, in order.
		assertEquals(ModItems.getModifiers(), Stream.concat(stacks.stream().skip(3), dropped.stream()).map(class_1799::method_7909).toList());
	}

	@Test
	void augmentKitModifiersOpensThePlayersOwnModifierInventory() throws CommandSyntaxException {
		var player = join();
		run(player, "/augmentkit modifiers");

		var handler = assertInstanceOf(ArmorModifierScreenHandler.class, player.field_7512);
		// The handler's first slot must be backed by the very modifier inventory object the player
		// holds, not by another inventory with equal contents.
		assertSame(holder(player).betteraugments$getModifierInventory(), handler.field_7761.get(0).field_7871);
		assertInstanceOf(ArmorModifierScreen.class, screen());
		assertEquals("Armor Modifiers", screen().method_25440().getString());
	}

	@Test
	void augmentGuideCommandOpensTheGuide() throws CommandSyntaxException {
		run(join(), "/minecraft+ augments");

		assertInstanceOf(AugmentGuideScreen.class, screen());
		// The 40 entries in the grid, then the selected one in the detail pane and in the result slot.
		assertEquals(40 + 2, render(0, 0).items.stream().filter(stack -> stack.method_7909() instanceof ArmorModifierItem).count());
	}

	@Test
	void unknownOrOverlongCommandsFail() {
		var player = join();
		// A word after a complete command, and a root literal that runs nothing by itself, both
		// throw instead of returning feedback.
		assertThrows(CommandSyntaxException.class, () -> run(player, "/augmentkit modifiers extra"));
		assertThrows(CommandSyntaxException.class, () -> run(player, "/minecraft+"));
	}

	@Test
	void inventoryButtonOpensTheModifierScreen() {
		var player = join();
		client().method_1507(new class_490(client().field_1724));
		// StartTest finds exactly one button on a class_490 screen, so get(0) is that button.
		var button = (class_4185) Screens.getButtons(screen()).get(0);

		// The screen is 176 wide and centred, so left is its left edge. The button is expected at
		// x left + 104 - 28, y 43 above the window's middle, and 18 by 18 in size.
		int left = (class_310.WINDOW_WIDTH - 176) / 2;
		assertEquals(List.of(left + 104 - 28, class_310.WINDOW_HEIGHT / 2 - 22 - 21, 18, 18),
				List.of(button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364()));
		button.method_25306();

		assertInstanceOf(ArmorModifierScreenHandler.class, player.field_7512);
		assertInstanceOf(ArmorModifierScreen.class, screen());
	}
}
