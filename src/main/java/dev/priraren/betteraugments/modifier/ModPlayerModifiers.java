/*
 * Keeps a server player's attribute modifiers in step with the modifier items fitted in their
 * armor-modifier inventory. register hooks two events: when a player entity is replaced, both
 * inventories are copied from the old entity to the new one and then refreshed; on join the player
 * is refreshed. refresh first removes every id this class could have added, then adds one modifier
 * per stat bonus of each equipped definition, so repeated calls rebuild rather than stack. The ids
 * come from getModifierId, which both the clearing and the applying steps share.
 */
package dev.priraren.betteraugments.modifier;

import dev.priraren.betteraugments.BetterAugmentsMod;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public final class ModPlayerModifiers {
    /**
     * How many bonus indices clearAppliedModifiers removes per slot and stat, so only indices 0
     * through 3 are cleared.
     */
    private static final int MAX_BONUSES_PER_SLOT = 4;

    private ModPlayerModifiers() {
    }

    public static void register() {
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            ((ModifierInventoryHolder) newPlayer).betteraugments$copyInventoriesFrom((ModifierInventoryHolder) oldPlayer);
            // Runs after the copy so the new entity's attributes reflect the copied modifiers.
            refresh(newPlayer);
        });
        // Rebuilds the modifiers of the player behind the joining connection.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> refresh(handler.field_14140));
    }

    public static void refresh(class_3222 player) {
        PlayerModifierInventory inventory = ((ModifierInventoryHolder) player).betteraugments$getModifierInventory();
        // Clearing first means a slot that is now empty, or holds a changed definition, leaves
        // none of its earlier modifiers behind.
        clearAppliedModifiers(player);

        for (ModifierTargetSlot slot : ModifierTargetSlot.values()) {
            // Null for an empty slot or one whose item targets another slot, and such slots add
            // nothing.
            ArmorModifierDefinition definition = inventory.getEquippedModifier(slot);
            if (definition == null) {
                continue;
            }
            applyDefinition(player, slot, definition);
        }
    }

    // Removes every modifier id this mod may have applied, for all slots and bonus indices.
    private static void clearAppliedModifiers(class_3222 player) {
        for (ModifierStatType statType : ModifierStatType.values()) {
            class_1324 attributeInstance = player.method_5996(statType.getAttribute());
            if (attributeInstance == null) {
                continue;
            }

            for (ModifierTargetSlot slot : ModifierTargetSlot.values()) {
                // Clears ids for every slot and index on every stat, since the stat of an earlier
                // bonus is not known here; for example HEAD with index 2 gives the path
                // "head_modifier_bonus_2".
                for (int bonusIndex = 0; bonusIndex < MAX_BONUSES_PER_SLOT; bonusIndex++) {
                    attributeInstance.method_6200(getModifierId(slot, bonusIndex));
                }
            }
        }
    }

    private static void applyDefinition(class_3222 player, ModifierTargetSlot slot, ArmorModifierDefinition definition) {
        List<ModifierStatBonus> bonuses = definition.statBonuses();
        // The list index becomes part of the id, so bonuses in one definition stay distinct, and
        // the slot key keeps the same index distinct across slots.
        for (int bonusIndex = 0; bonusIndex < bonuses.size(); bonusIndex++) {
            ModifierStatBonus bonus = bonuses.get(bonusIndex);
            class_1324 attributeInstance = player.method_5996(bonus.statType().getAttribute());
            // A missing attribute is logged and skipped, and the remaining bonuses are still
            // applied.
            if (attributeInstance == null) {
                BetterAugmentsMod.LOGGER.warn("Player missing attribute {} for modifier {}", bonus.statType(), definition.id());
                continue;
            }

            attributeInstance.method_26835(bonus.statType().createModifier(getModifierId(slot, bonusIndex), bonus.amount(), bonus.operation()));
        }
    }

    private static class_2960 getModifierId(ModifierTargetSlot slot, int bonusIndex) {
        return BetterAugmentsMod.id(slot.getKey() + "_modifier_bonus_" + bonusIndex);
    }
}
