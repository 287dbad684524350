/*
 * Builds the menu for a player's armor modifier slots. It has one single-item slot for each
 * ModifierTargetSlot value, set in a row, followed by the player's main inventory and hotbar. The
 * server instance wraps the player's own modifier inventory. The Unit-data constructor builds an
 * empty local inventory of the same size, so slot indices match on both sides. Shift-click sends a
 * modifier straight to the slot for its target type, and button 0 hands off to the modifier bundle
 * menu.
 */
package dev.priraren.betteraugments.screen;

import dev.priraren.betteraugments.item.ArmorModifierItem;
import dev.priraren.betteraugments.modifier.ModifierTargetSlot;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3902;

public final class ArmorModifierScreenHandler extends class_1703 {
	public static final int BUNDLE_BUTTON_ID = 0;
	/**
	 * Slot indices run as follows, with N as this count: 0 to N-1 are modifier slots, N to N+26
	 * are the main inventory and N+27 to N+35 are the hotbar.
	 */
	public static final int MODIFIER_SLOT_COUNT = ModifierTargetSlot.values().length;

	/**
	 * Modifier slot i sits at x = 62 + 18·i on y = 20, so slot 2 is at x = 98.
	 */
	private static final int MODIFIER_SLOT_X = 62;
	private static final int MODIFIER_SLOT_Y = 20;
	private static final int MODIFIER_SLOT_SPACING = 18;
	private static final int PLAYER_INVENTORY_START = MODIFIER_SLOT_COUNT;
	private static final int PLAYER_INVENTORY_END = PLAYER_INVENTORY_START + 27;
	private static final int HOTBAR_START = PLAYER_INVENTORY_END;
	private static final int HOTBAR_END = HOTBAR_START + 9;

	private final class_1263 modifierInventory;

	public ArmorModifierScreenHandler(int syncId, class_1661 playerInventory, class_3902 ignored) {
		// The registered handler type's factory uses this constructor. The Unit payload carries
		// nothing, so an empty inventory sized like the real one keeps slot indices aligned.
		this(syncId, playerInventory, new class_1277(MODIFIER_SLOT_COUNT));
	}

	public ArmorModifierScreenHandler(int syncId, class_1661 playerInventory, class_1263 modifierInventory) {
		super(ModScreenHandlers.ARMOR_MODIFIERS, syncId);
		// Rejects a backing inventory smaller than MODIFIER_SLOT_COUNT, since each slot added
		// below indexes into it.
		method_17359(modifierInventory, MODIFIER_SLOT_COUNT);
		this.modifierInventory = modifierInventory;
		// Paired with the close notification in method_7595.
		this.modifierInventory.method_5435(playerInventory.field_7546);

		for (int i = 0; i < MODIFIER_SLOT_COUNT; i++) {
			// Slot i gets target type values()[i], so each type owns exactly one slot.
			method_7621(new ModifierSlot(modifierInventory, i, MODIFIER_SLOT_X + i * MODIFIER_SLOT_SPACING, MODIFIER_SLOT_Y,
					ModifierTargetSlot.values()[i]));
		}

		// The 27 main slots are added before the 9 hotbar slots, which is the order the index
		// constants assume.
		method_61623(playerInventory, 8, 58);
		method_61622(playerInventory, 8, 116);
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slotIndex) {
		class_1735 slot = this.field_7761.get(slotIndex);

		if (!slot.method_7681()) {
			return class_1799.field_8037;
		}

		class_1799 stackInSlot = slot.method_7677();
		// The copy keeps the count from before the move, so a move is detected by comparing counts
		// afterwards.
		class_1799 originalStack = stackInSlot.method_7972();

		if (slotIndex < MODIFIER_SLOT_COUNT) {
			// From a modifier slot, the player range is filled from the end, so the hotbar is
			// tried before the main inventory.
			if (!method_7616(stackInSlot, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
				return class_1799.field_8037;
			}
		} else if (!tryInsertIntoModifierSlot(stackInSlot)) {
			if (slotIndex < PLAYER_INVENTORY_END) {
				if (!method_7616(stackInSlot, HOTBAR_START, HOTBAR_END, false)) {
					return class_1799.field_8037;
				}
			} else if (slotIndex < HOTBAR_END) {
				if (!method_7616(stackInSlot, PLAYER_INVENTORY_START, PLAYER_INVENTORY_END, false)) {
					return class_1799.field_8037;
				}
			} else {
				return class_1799.field_8037;
			}
		}

		// A fully moved stack leaves the slot cleared, while a partial move only marks it changed.
		if (stackInSlot.method_7960()) {
			slot.method_53512(class_1799.field_8037);
		} else {
			slot.method_7668();
		}

		// An unchanged count means nothing moved, so an empty result is returned.
		if (stackInSlot.method_7947() == originalStack.method_7947()) {
			return class_1799.field_8037;
		}

		slot.method_7667(player, stackInSlot);
		return originalStack;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return this.modifierInventory.method_5443(player);
	}

	@Override
	public boolean method_7604(class_1657 player, int id) {
		// Only the server instance acts on button 0, opening the bundle menu. Other ids and client
		// calls fall through to the default.
		if (id == BUNDLE_BUTTON_ID && player instanceof class_3222 serverPlayer) {
			ModScreenHandlers.openBundleFor(serverPlayer);
			return true;
		}

		return super.method_7604(player, id);
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		// Notifies the modifier inventory after the base close handling.
		this.modifierInventory.method_5432(player);
	}

	/**
	 * Tries only the first empty modifier slot whose type accepts the stack. Every type owns one
	 * slot, so no later slot could match. The slot limit of 1 means a stack of 5 moves one item
	 * and leaves 4 behind.
	 */
	private boolean tryInsertIntoModifierSlot(class_1799 stack) {
		for (int slot = 0; slot < MODIFIER_SLOT_COUNT; slot++) {
			class_1735 modifierSlot = this.field_7761.get(slot);
			if (modifierSlot.method_7680(stack) && !modifierSlot.method_7681()) {
				return method_7616(stack, slot, slot + 1, false);
			}
		}

		return false;
	}

	private static final class ModifierSlot extends class_1735 {
		private final ModifierTargetSlot slotType;

		private ModifierSlot(class_1263 inventory, int index, int x, int y, ModifierTargetSlot slotType) {
			super(inventory, index, x, y);
			this.slotType = slotType;
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			// Accepts only armor modifier items aimed at this slot's type.
			return stack.method_7909() instanceof ArmorModifierItem item && item.getTargetSlot() == this.slotType;
		}

		@Override
		public int method_7675() {
			// Holds one item whatever the stack's own maximum.
			return 1;
		}

		@Override
		public class_2960 method_7679() {
			// Shows the type's own placeholder sprite while the slot is empty.
			return this.slotType.getEmptySlotSprite();
		}
	}
}
