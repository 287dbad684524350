/*
 * Implemented by player objects, which ModPlayerModifiers casts to, to expose the
 * equipped-modifier inventory and the bundle inventory; the default method copies both from
 * another holder, equipped modifiers first.
 */
package dev.priraren.betteraugments.modifier;

public interface ModifierInventoryHolder {
    PlayerModifierInventory betteraugments$getModifierInventory();

    PlayerModifierBundleInventory betteraugments$getModifierBundleInventory();

    default void betteraugments$copyInventoriesFrom(ModifierInventoryHolder other) {
        this.betteraugments$getModifierInventory().copyFrom(other.betteraugments$getModifierInventory());
        this.betteraugments$getModifierBundleInventory().copyFrom(other.betteraugments$getModifierBundleInventory());
    }
}
