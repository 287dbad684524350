/*
 * Gives every class_1657 two extra inventories through ModifierInventoryHolder, saves and loads
 * them with the entity's data, and changes which projectile a bow draws in method_18808. The
 * modifier inventory holds the stat refresh as its callback, and loading also ends with that
 * refresh. A HEAD hook can return a preferred arrow before the normal search, while a RETURN hook
 * only swaps an empty search result.
 */
package dev.priraren.betteraugments.mixin;

import dev.priraren.betteraugments.item.InfinityEnchantmentHelper;
import dev.priraren.betteraugments.modifier.ModPlayerModifiers;
import dev.priraren.betteraugments.modifier.ModifierInventoryHolder;
import dev.priraren.betteraugments.modifier.PlayerModifierBundleInventory;
import dev.priraren.betteraugments.modifier.PlayerModifierInventory;

import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1657;
import net.minecraft.class_1753;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements ModifierInventoryHolder {
	/**
	 * Created with the player, so it is never null; the method reference is bound to this player,
	 * so its callbacks refresh only this player's stats.
	 */
	@Unique
	private final PlayerModifierInventory betteraugments$modifierInventory = new PlayerModifierInventory(this::betteraugments$refreshModifierStats);
	@Unique
	private final PlayerModifierBundleInventory betteraugments$modifierBundleInventory = new PlayerModifierBundleInventory();

	@Override
	public PlayerModifierInventory betteraugments$getModifierInventory() {
		return betteraugments$modifierInventory;
	}

	@Override
	public PlayerModifierBundleInventory betteraugments$getModifierBundleInventory() {
		return betteraugments$modifierBundleInventory;
	}

	@Inject(method = "method_5749(Lnet/minecraft/class_11368;)V", at = @At("TAIL"))
	private void betteraugments$readModifierInventory(class_11368 readView, CallbackInfo ci) {
		// Runs at TAIL, after the player's own data is read; refreshing last lets the stats
		// reflect both restored inventories.
		this.betteraugments$modifierInventory.readData(readView);
		this.betteraugments$modifierBundleInventory.readData(readView);
		betteraugments$refreshModifierStats();
	}

	@Inject(method = "method_5652(Lnet/minecraft/class_11372;)V", at = @At("TAIL"))
	private void betteraugments$writeModifierInventory(class_11372 writeView, CallbackInfo ci) {
		// Saved in the same order the read hook loads them.
		this.betteraugments$modifierInventory.writeData(writeView);
		this.betteraugments$modifierBundleInventory.writeData(writeView);
	}

	// Bows with Infinity 3 pick a preferred tipped arrow before the vanilla ammo search.
	@Inject(method = "method_18808(Lnet/minecraft/class_1799;)Lnet/minecraft/class_1799;", at = @At("HEAD"), cancellable = true)
	private void betteraugments$preferTippedInfinityThreeArrow(class_1799 weaponStack, CallbackInfoReturnable<class_1799> cir) {
		// Only field_8102 or an instance of class_1753 gets a preferred arrow; every other weapon
		// goes straight to the normal search.
		if (!weaponStack.method_31574(class_1802.field_8102) && !(weaponStack.method_7909() instanceof class_1753)) {
			return;
		}

		class_1799 preferredArrow = InfinityEnchantmentHelper.getPreferredInfinityThreeArrow((class_1657) (Object) this, weaponStack);

		// An empty stack means no preference, so the normal search runs; otherwise the call is
		// cancelled with this arrow as its result.
		if (!preferredArrow.method_7960()) {
			cir.setReturnValue(preferredArrow);
		}
	}

	// With no ammo found, bows with Infinity 2 or higher still fire a synthetic arrow.
	@Inject(method = "method_18808(Lnet/minecraft/class_1799;)Lnet/minecraft/class_1799;", at = @At("RETURN"), cancellable = true)
	private void betteraugments$allowInfinityTwoWithoutAmmo(class_1799 weaponStack, CallbackInfoReturnable<class_1799> cir) {
		// A projectile that the search did find is always kept.
		if (!cir.getReturnValue().method_7960()) {
			return;
		}

		if (!weaponStack.method_31574(class_1802.field_8102) && !(weaponStack.method_7909() instanceof class_1753)) {
			return;
		}

		// Below level 2 the empty result stands; from level 2 the result of createSyntheticArrow
		// is returned instead.
		if (InfinityEnchantmentHelper.getInfinityLevel(weaponStack) >= 2) {
			cir.setReturnValue(InfinityEnchantmentHelper.createSyntheticArrow());
		}
	}

	@Unique
	private void betteraugments$refreshModifierStats() {
		// Any player that is not a class_3222 is skipped, so refreshes from loads or callbacks on
		// such players do nothing.
		if ((Object) this instanceof class_3222 serverPlayer) {
			ModPlayerModifiers.refresh(serverPlayer);
		}
	}
}
