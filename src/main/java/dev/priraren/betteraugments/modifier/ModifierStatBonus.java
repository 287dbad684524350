/*
 * One stat bonus: which stat, the amount and the attribute operation; the tooltip is formatted by
 * the stat type and does not show the operation.
 */
package dev.priraren.betteraugments.modifier;

import net.minecraft.class_1322;
import net.minecraft.class_2561;

public record ModifierStatBonus(ModifierStatType statType, double amount,
                                class_1322.class_1323 operation) {
    public class_2561 toTooltip() {
        return this.statType.formatBonus(this.amount);
    }
}
