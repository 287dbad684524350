/*
 * Lists each supported stat with its vanilla attribute, a display name, whether the amount is
 * shown flat or as a percent, and how many decimals to print. formatBonus turns an amount into a
 * tooltip line, and createModifier builds the attribute modifier that ModPlayerModifiers adds to
 * the player.
 */
package dev.priraren.betteraugments.modifier;

import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public enum ModifierStatType {
    ARMOR(class_5134.field_23724, "Armor", AmountDisplay.FLAT, 0),
    ARMOR_TOUGHNESS(class_5134.field_23725, "Armor Toughness", AmountDisplay.FLAT, 0),
    ATTACK_DAMAGE(class_5134.field_23721, "Attack Damage", AmountDisplay.FLAT, 1),
    ATTACK_SPEED(class_5134.field_23723, "Attack Speed", AmountDisplay.FLAT, 2),
    BLOCK_BREAK_SPEED(class_5134.field_49076, "Block Break Speed", AmountDisplay.PERCENT, 0),
    BLOCK_INTERACTION_RANGE(class_5134.field_47758, "Block Interaction Range", AmountDisplay.FLAT, 2),
    ENTITY_INTERACTION_RANGE(class_5134.field_47759, "Entity Interaction Range", AmountDisplay.FLAT, 2),
    KNOCKBACK_RESISTANCE(class_5134.field_23718, "Knockback Resistance", AmountDisplay.PERCENT, 0),
    LUCK(class_5134.field_23726, "Luck", AmountDisplay.FLAT, 0),
    MAX_ABSORPTION(class_5134.field_45124, "Max Absorption", AmountDisplay.FLAT, 0),
    MAX_HEALTH(class_5134.field_23716, "Max Health", AmountDisplay.FLAT, 0),
    MOVEMENT_SPEED(class_5134.field_23719, "Movement Speed", AmountDisplay.PERCENT, 0),
    SAFE_FALL_DISTANCE(class_5134.field_49079, "Safe Fall Distance", AmountDisplay.FLAT, 0),
    SNEAKING_SPEED(class_5134.field_51584, "Sneaking Speed", AmountDisplay.PERCENT, 0),
    STEP_HEIGHT(class_5134.field_47761, "Step Height", AmountDisplay.FLAT, 2),
    WATER_MOVEMENT_EFFICIENCY(class_5134.field_51578, "Water Movement Speed", AmountDisplay.PERCENT, 0);

    private enum AmountDisplay {
        FLAT, PERCENT
    }

    private final class_6880<class_1320> attribute;
    private final String displayName;
    private final AmountDisplay amountDisplay;
    /**
     * Digits after the decimal point in the tooltip, inserted into the format pattern.
     */
    private final int decimals;

    ModifierStatType(class_6880<class_1320> attribute, String displayName, AmountDisplay amountDisplay, int decimals) {
        this.attribute = attribute;
        this.displayName = displayName;
        this.amountDisplay = amountDisplay;
        this.decimals = decimals;
    }

    public class_6880<class_1320> getAttribute() {
        return this.attribute;
    }

    public class_2561 formatBonus(double amount) {
        // Only positive amounts get a "+"; negatives carry their own minus from formatting, and
        // zero gets no sign.
        String sign = amount > 0.0D ? "+" : "";
        // Percent stats store fractions, so MOVEMENT_SPEED with 0.15 prints as "+15% Movement
        // Speed".
        double displayAmount = this.amountDisplay == AmountDisplay.PERCENT ? amount * 100.0D : amount;
        // For ATTACK_SPEED this is "%.2f", so an amount of 0.5 prints as "+0.50 Attack Speed".
        String pattern = "%." + this.decimals + "f";
        // Locale.ROOT keeps the decimal separator a dot whatever the server's default locale is.
        String value = String.format(Locale.ROOT, pattern, displayAmount);
        // Amounts of zero or more get one formatting and negatives get the other, so zero is
        // styled like a bonus.
        return class_2561.method_43470(sign + value + (this.amountDisplay == AmountDisplay.PERCENT ? "%" : "") + " " + this.displayName).method_27692(amount >= 0.0D ? class_124.field_1078 : class_124.field_1061);
    }

    /**
     * Uses no per-stat state, so every stat builds its modifier the same way.
     */
    public class_1322 createModifier(class_2960 id, double amount, class_1322.class_1323 operation) {
        return new class_1322(id, amount, operation);
    }
}
