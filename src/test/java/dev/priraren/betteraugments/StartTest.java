/*
 * Checks what startup through GameFixture sets up: items and the anchor block registered under the
 * mod's ids, one modifier item for each definition, holding that same definition object, both
 * per-player modifier inventories with sizes 4 and 25, and exactly one button added to a class_490
 * screen.
 */
package dev.priraren.betteraugments;

import static dev.priraren.betteraugments.GameFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.priraren.betteraugments.modifier.ArmorModifierDefinition;
import dev.priraren.betteraugments.modifier.ArmorModifierDefinitions;
import dev.priraren.betteraugments.registry.ModBlocks;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.class_1747;
import net.minecraft.class_2960;
import net.minecraft.class_490;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest {
	@Test
	void startsBothEntrypointsFromFabricModJson() {
		// Calling join first forces GameFixture's static setup, so Launcher.start has run before
		// any lookup or screen check.
		join();
		assertNotNull(item("raw_augment"));
		client().method_1507(new class_490(client().field_1724));
		assertEquals(1, Screens.getButtons(screen()).size());
	}

	@Test
	void mixinsGiveEveryPlayerBothModifierInventories() {
		var player = join();
		assertEquals(4, holder(player).betteraugments$getModifierInventory().method_5439());
		assertEquals(25, holder(player).betteraugments$getModifierBundleInventory().method_5439());
	}

	@Test
	void registersItemsAndBlockUnderModIds() {
		for (String path : new String[] {"raw_augment", "better_augments_icon", "pulse_charm"}) {
			assertNotNull(item(path), path);
		}
		for (ArmorModifierDefinition definition : ArmorModifierDefinitions.all()) {
			// assertSame rather than assertEquals: each registered modifier must hold the very
			// definition object that ArmorModifierDefinitions.all returns.
			assertSame(definition, modifier(definition.id()).getDefinition());
		}
		class_2960 anchor = BetterAugmentsMod.id("augment_anchor");
		assertSame(ModBlocks.AUGMENT_ANCHOR, class_7923.field_41175.method_63535(anchor));
		// The same anchor id resolves in both registries, giving the block in one and its item in
		// the other.
		assertSame(ModBlocks.AUGMENT_ANCHOR.method_8389(), class_7923.field_41178.method_63535(anchor));
		assertInstanceOf(class_1747.class, item("augment_anchor"));
	}
}
