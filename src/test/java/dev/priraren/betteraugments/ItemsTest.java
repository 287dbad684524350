/*
 * Checks the mod's items by calling their methods directly on fixture players and stacks. It
 * covers modifier tooltips and bonus text, the charm's effects, particles and cooldown on the
 * server versus the client, what method_18808 returns for bows at each INFINITY level and whether
 * ammo is spent, and the order of the mod's creative tab. The enchanted helper builds a stack at
 * any INFINITY level from one shared holder.
 */
package dev.priraren.betteraugments;

import static dev.priraren.betteraugments.GameFixture.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.priraren.betteraugments.item.ArmorModifierItem;
import dev.priraren.betteraugments.modifier.ModifierStatType;
import dev.priraren.betteraugments.registry.ModBlocks;
import dev.priraren.betteraugments.registry.ModItemGroups;
import dev.priraren.betteraugments.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * A single holder wrapping field_9125 and a fresh class_1887 is reused, so every enchanted
	 * stack carries the same enchantment key.
	 */
	private static final class_6880<class_1887> INFINITY = new class_6880.class_6883<>(class_1893.field_9125, new class_1887());

	private static class_1799 enchanted(class_1792 item, int infinity) {
		class_1799 stack = new class_1799(item);
		stack.method_7978(INFINITY, infinity);
		return stack;
	}

	@Test
	void modifierTooltipListsSlotFlavorBonusesAndFit() {
		ArmorModifierItem circlet = modifier("stone_head_augment");
		List<class_2561> lines = new ArrayList<>();
		// Lines are gathered through lines::add in the order the item emits them, and the list
		// comparison below depends on that order.
		circlet.method_67187(new class_1799(circlet), class_1792.class_9635.field_51353, class_10712.field_56318, lines::add, class_1836.field_41070);

		assertEquals("Stone Circlet", new class_1799(circlet).method_7964().getString());
		// The empty string is the blank line that separates the flavour text from the bonus lines.
		assertEquals(List.of("Helmet Modifier", circlet.getDefinition().flavorText(), "", "+1 Armor", "+0.25 Block Interaction Range", "Fits: Head"),
				lines.stream().map(class_2561::getString).toList());
	}

	@Test
	void bonusFormatShowsSignPercentAndColour() {
		class_5250 bonus = (class_5250) ModifierStatType.MOVEMENT_SPEED.formatBonus(0.15);
		class_5250 malus = (class_5250) ModifierStatType.STEP_HEIGHT.formatBonus(-0.5);

		// Movement speed is shown as a percent, so 0.15 becomes +15%. Step height is flat, so -0.5
		// is shown with two decimals as -0.50.
		assertEquals("+15% Movement Speed", bonus.getString());
		assertEquals("-0.50 Step Height", malus.getString());
		// The negative bonus carries field_1061 as its only formatting, and the positive bonus
		// must be formatted differently.
		assertEquals(List.of(class_124.field_1061), malus.formattings());
		assertNotEquals(malus.formattings(), bonus.formattings());
	}

	@Test
	void pulseCharmBoostsOnTheServerThenCoolsDown() {
		class_3222 player = join();
		player.method_31548().method_5447(0, new class_1799(ModItems.PULSE_CHARM));
		// The count is taken first, so the checks below see exactly one new particle from the
		// first use and none from the second.
		int particles = SERVER.world.particles.size();

		assertInstanceOf(class_1269.class_9860.class, ModItems.PULSE_CHARM.method_7836(SERVER.world, player, class_1268.field_5808));
		// For three effects, the list holds method_5584 then method_5578 for each: 240 and 1, then
		// 240 and 0, then 80 and 0.
		assertEquals(List.of(240, 1, 240, 0, 80, 0), Stream.of(class_1294.field_5904, class_1294.field_5913, class_1294.field_5912)
				.flatMap(effect -> Stream.of(player.method_6112(effect).method_5584(), player.method_6112(effect).method_5578())).toList());
		assertEquals(particles + 1, SERVER.world.particles.size());

		// Using the charm again at once returns class_9857 instead of class_9860 and adds no
		// particle, because the first use's cooldown is still running.
		assertInstanceOf(class_1269.class_9857.class, ModItems.PULSE_CHARM.method_7836(SERVER.world, player, class_1268.field_5808));
		assertEquals(particles + 1, SERVER.world.particles.size());

		// After 399 calls to method_7903 the charm is still reported by method_7904, and the 400th
		// call clears it, so the cooldown lasts exactly 400 ticks.
		for (int tick = 0; tick < 399; tick++) {
			player.method_7357().method_7903();
		}
		assertTrue(player.method_7357().method_7904(new class_1799(ModItems.PULSE_CHARM)));
		player.method_7357().method_7903();
		assertFalse(player.method_7357().method_7904(new class_1799(ModItems.PULSE_CHARM)));
	}

	@Test
	void pulseCharmOnTheClientAddsNoEffects() {
		// This player is built as a class_746 rather than through join, so method_7836 runs
		// without SERVER. The charm still goes on cooldown but adds no effect.
		class_1657 player = new class_746();
		player.method_31548().method_5447(0, new class_1799(ModItems.PULSE_CHARM));

		ModItems.PULSE_CHARM.method_7836(player.method_73183(), player, class_1268.field_5808);

		assertNull(player.method_6112(class_1294.field_5904));
		assertTrue(player.method_7357().method_7904(new class_1799(ModItems.PULSE_CHARM)));
	}

	@Test
	void infinityThreeBowPrefersTippedArrowsAndKeepsThem() {
		class_3222 player = join();
		class_1799 bow = enchanted(class_1802.field_8102, 3);
		// Even with no arrows in the inventory, method_18808 yields a field_8107 stack for a
		// level-3 bow.
		assertTrue(player.method_18808(bow).method_31574(class_1802.field_8107));

		class_1799 arrows = new class_1799(class_1802.field_8107);
		player.method_31548().method_5447(0, arrows);
		// Once a matching stack is in the inventory, that very stack is returned rather than a new
		// one.
		assertSame(arrows, player.method_18808(bow));

		class_1799 tipped = new class_1799(class_1802.field_8087);
		player.method_31548().method_5447(5, tipped);

		// Slot 5 holds field_8087 while slot 0 still holds field_8107, yet the later slot is
		// returned, so the preference is by item, not by inventory order.
		assertSame(tipped, player.method_18808(bow));
		// method_60129 gives 0 for the level-3 bow and 1 for a level-2 bow, so only level 3 leaves
		// the field_8087 stack unspent.
		assertEquals(0, class_1890.method_60129(SERVER.world, bow, tipped, 1));
		assertEquals(1, class_1890.method_60129(SERVER.world, enchanted(class_1802.field_8102, 2), tipped, 1));
	}

	@Test
	void infinityTwoBowFiresWithoutAmmo() {
		class_3222 player = join();

		// With an empty inventory, level 2 and above return field_8107 and level 1 returns an
		// empty stack. Level 2 on RAW_AUGMENT also returns empty, so the item must be field_8102
		// as well.
		assertTrue(player.method_18808(enchanted(class_1802.field_8102, 2)).method_31574(class_1802.field_8107));
		assertTrue(player.method_18808(enchanted(class_1802.field_8102, 1)).method_7960());
		assertTrue(player.method_18808(enchanted(ModItems.RAW_AUGMENT, 2)).method_7960());
	}

	@Test
	void creativeTabListsCharmAnchorThenModifiersInOrder() {
		class_1761 tab = ModItemGroups.AUGMENTS;
		// This call builds the tab's entries, so it has to run before method_47313 is read below.
		tab.method_47306(new class_1761.class_8128());

		// The list starts with RAW_AUGMENT, PULSE_CHARM and the anchor's item, followed by every
		// modifier in getModifiers order. TAB_ICON is used only as the icon and is not listed.
		List<class_1792> expected = new ArrayList<>(List.of(ModItems.RAW_AUGMENT, ModItems.PULSE_CHARM, ModBlocks.AUGMENT_ANCHOR.method_8389()));
		expected.addAll(ModItems.getModifiers());
		assertEquals(expected, tab.method_47313().stream().map(class_1799::method_7909).toList());
		assertSame(ModItems.TAB_ICON, tab.method_7747().method_7909());
		assertEquals("Better Augments", tab.method_7737().getString());
	}
}
