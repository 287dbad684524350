/*
 * Names the four armor slots a modifier can target, each with a key, an item name, the matching
 * vanilla equipment slot and an empty-slot sprite. A constant's ordinal is its index in
 * PlayerModifierInventory, so the order HEAD, CHEST, LEGS, FEET fixes the slots 0 to 3. The key
 * feeds both the modifier ids in ModPlayerModifiers and the translation key.
 */
package dev.priraren.betteraugments.modifier;

import net.minecraft.class_1304;
import net.minecraft.class_1723;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public enum ModifierTargetSlot {
    HEAD("head", "Helmet", class_1304.field_6169, class_1723.field_21669),
    CHEST("chest", "Chestplate", class_1304.field_6174, class_1723.field_21670),
    LEGS("legs", "Leggings", class_1304.field_6172, class_1723.field_21671),
    FEET("feet", "Boots", class_1304.field_6166, class_1723.field_21672);

    /**
     * Changing a key changes the ids that ModPlayerModifiers adds and clears for that slot.
     */
    private final String key;
    private final String itemName;
    private final class_1304 equipmentSlot;
    private final class_2960 emptySlotSprite;

    ModifierTargetSlot(String key, String itemName, class_1304 equipmentSlot, class_2960 emptySlotSprite) {
        this.key = key;
        this.itemName = itemName;
        this.equipmentSlot = equipmentSlot;
        this.emptySlotSprite = emptySlotSprite;
    }

    public String getKey() {
        return this.key;
    }

    public String getItemName() {
        return this.itemName;
    }

    public class_1304 getEquipmentSlot() {
        return this.equipmentSlot;
    }

    public class_2960 getEmptySlotSprite() {
        return this.emptySlotSprite;
    }

    public class_2561 getDisplayName() {
        // Translated by key, for example "screen.betteraugments.modifier_slot.head", while
        // itemName is a fixed string.
        return class_2561.method_43471("screen.betteraugments.modifier_slot." + this.key);
    }
}
