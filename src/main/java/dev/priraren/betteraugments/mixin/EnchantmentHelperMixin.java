/*
 * Rewrites the final result of class_1890.method_60129, the number of projectiles a shot with
 * weaponStack uses up from projectileStack. Injecting at RETURN lets the original method finish,
 * baseAmmoUse included, before its value is checked.
 */
package dev.priraren.betteraugments.mixin;

import dev.priraren.betteraugments.item.InfinityEnchantmentHelper;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1890;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1890.class)
public abstract class EnchantmentHelperMixin {
	// Infinity level 3 or higher also stops tipped arrows from being consumed.
	@Inject(method = "method_60129(Lnet/minecraft/class_3218;Lnet/minecraft/class_1799;Lnet/minecraft/class_1799;I)I", at = @At("RETURN"), cancellable = true)
	private static void betteraugments$preserveTippedInfinityAmmo(class_3218 world, class_1799 weaponStack, class_1799 projectileStack, int baseAmmoUse, CallbackInfoReturnable<Integer> cir) {
		// All three tests must pass; a count already at zero is left alone, and any other
		// projectile or an Infinity level below 3 keeps the original count.
		if (cir.getReturnValueI() > 0
				&& projectileStack.method_31574(class_1802.field_8087)
				&& InfinityEnchantmentHelper.getInfinityLevel(weaponStack) >= 3) {
			cir.setReturnValue(0);
		}
	}
}
