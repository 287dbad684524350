/*
 * Builds a 25-slot storage menu for armor modifier items, backed by the player's bundle inventory,
 * with the player's inventory below. Shift-click moves items from the player into storage first,
 * then falls back to swapping between main inventory and hotbar. Button 0 returns to the armor
 * modifier menu and button 1 closes the screen, both only on the server.
 */
package dev.priraren.betteraugments.screen;

import dev.priraren.betteraugments.item.ArmorModifierItem;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3902;

public final class ModifierBundleScreenHandler extends class_1703 {
	public static final int BACK_BUTTON_ID = 0;
	public static final int CLOSE_BUTTON_ID = 1;
	/**
	 * Index layout is 0 to 24 for storage, 25 to 51 for the main inventory and 52 to 60 for the
	 * hotbar.
	 */
	public static final int STORAGE_SLOT_COUNT = 25;

	private static final int PLAYER_INVENTORY_START = STORAGE_SLOT_COUNT;
	private static final int PLAYER_INVENTORY_END = PLAYER_INVENTORY_START + 27;
	private static final int HOTBAR_START = PLAYER_INVENTORY_END;
	private static final int HOTBAR_END = HOTBAR_START + 9;

	private final class_1263 bundleInventory;

	public ModifierBundleScreenHandler(int syncId, class_1661 playerInventory, class_3902 ignored) {
		// The registered type's factory uses this constructor. An empty inventory of the same size
		// keeps indices aligned with the server.
		this(syncId, playerInventory, new class_1277(STORAGE_SLOT_COUNT));
	}

	public ModifierBundleScreenHandler(int syncId, class_1661 playerInventory, class_1263 bundleInventory) {
		super(ModScreenHandlers.MODIFIER_BUNDLE, syncId);
		// Rejects a backing inventory with fewer than 25 slots.
		method_17359(bundleInventory, STORAGE_SLOT_COUNT);
		this.bundleInventory = bundleInventory;
		this.bundleInventory.method_5435(playerInventory.field_7546);

		addStorageSlots(bundleInventory);
		// Adds the player slots below storage. The index constants assume 27 main slots followed
		// by 9 hotbar slots.
		method_61624(playerInventory, 8, 85);
	}

	@Override
	public class_1799 method_7601(class_1657 player, int slotIndex) {
		class_1735 slot = this.field_7761.get(slotIndex);
		if (!slot.method_7681()) {
			return class_1799.field_8037;
		}

		class_1799 stackInSlot = slot.method_7677();
		class_1799 originalStack = stackInSlot.method_7972();

		if (slotIndex < STORAGE_SLOT_COUNT) {
			// Storage stacks go to the player range, filled from the end so the hotbar is tried
			// first.
			if (!method_7616(stackInSlot, PLAYER_INVENTORY_START, HOTBAR_END, true)) {
				return class_1799.field_8037;
			}
		} else if (!method_7616(stackInSlot, 0, STORAGE_SLOT_COUNT, false)) {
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

		if (stackInSlot.method_7960()) {
			slot.method_53512(class_1799.field_8037);
		} else {
			slot.method_7668();
		}

		// An unchanged count means nothing moved.
		if (stackInSlot.method_7947() == originalStack.method_7947()) {
			return class_1799.field_8037;
		}

		slot.method_7667(player, stackInSlot);
		return originalStack;
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return this.bundleInventory.method_5443(player);
	}

	@Override
	public boolean method_7604(class_1657 player, int id) {
		// Client calls return false for every id, unlike the armor handler, which defers to the
		// default.
		if (!(player instanceof class_3222 serverPlayer)) {
			return false;
		}

		if (id == BACK_BUTTON_ID) {
			// Opening the armor menu replaces this one.
			ModScreenHandlers.openFor(serverPlayer);
			return true;
		}

		if (id == CLOSE_BUTTON_ID) {
			// Closes the screen on the server side.
			serverPlayer.method_7346();
			return true;
		}

		return super.method_7604(player, id);
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);
		// Notifies the bundle inventory after the base close handling.
		this.bundleInventory.method_5432(player);
	}

	// Two full rows of nine, then a centred row of seven.
	private void addStorageSlots(class_1263 inventory) {
		int slotIndex = 0;
		for (int row = 0; row < 2; row++) {
			// Rows 0 and 1 fill indices 0 to 17, at x = 8 through 152 in steps of 18 and at y = 18
			// and 36.
			for (int column = 0; column < 9; column++) {
				method_7621(new ModifierStorageSlot(inventory, slotIndex++, 8 + column * 18, 18 + row * 18));
			}
		}

		// Columns 1 to 7 give indices 18 to 24, at x = 26 through 134 on y = 54, leaving one
		// column empty on each side.
		for (int column = 1; column < 8; column++) {
			method_7621(new ModifierStorageSlot(inventory, slotIndex++, 8 + column * 18, 54));
		}
	}

	private static final class ModifierStorageSlot extends class_1735 {
		private ModifierStorageSlot(class_1263 inventory, int index, int x, int y) {
			super(inventory, index, x, y);
		}

		@Override
		public boolean method_7680(class_1799 stack) {
			// Any armor modifier fits whatever its target, and the default slot stack limit
			// applies.
			return stack.method_7909() instanceof ArmorModifierItem;
		}
	}
}
