/*
 * Defines an item that carries a fixed modifier definition and builds its name and tooltip
 * entirely from that definition. The definition is set once in the constructor and never changes.
 */
package dev.priraren.betteraugments.item;

import dev.priraren.betteraugments.modifier.ArmorModifierDefinition;
import dev.priraren.betteraugments.modifier.ModifierStatBonus;
import dev.priraren.betteraugments.modifier.ModifierTargetSlot;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public final class ArmorModifierItem extends class_1792
{
	private final ArmorModifierDefinition definition;

	public ArmorModifierItem(ArmorModifierDefinition definition, class_1792.class_1793 settings)
	{
		super(settings);
		this.definition = definition;
	}

	public ArmorModifierDefinition getDefinition()
	{
		return definition;
	}

	public ModifierTargetSlot getTargetSlot()
	{
		return definition.targetSlot();
	}

	@Override
	public class_2561 method_7864(class_1799 stack)
	{
		// The name comes from the definition and ignores the stack, so renaming components on the
		// stack are not reflected here.
		return class_2561.method_43470(definition.displayName());
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type)
	{
		// Tooltip lines come in a fixed order: the inherited lines, then the slot line, the
		// flavour text, a blank spacer, one line per stat bonus, and finally the line saying which
		// slot it fits.
		super.method_67187(stack, context, displayComponent, textConsumer, type);
		textConsumer.accept(class_2561.method_43470(definition.targetSlot().getItemName() + " Modifier").method_27692(class_124.field_1065));
		textConsumer.accept(class_2561.method_43470(definition.flavorText()).method_27695(class_124.field_1080, class_124.field_1056));
		textConsumer.accept(class_2561.method_43473());

		for (ModifierStatBonus bonus : definition.statBonuses())
		{
			textConsumer.accept(bonus.toTooltip());
		}

		textConsumer.accept(class_2561.method_43470("Fits: " + definition.targetSlot().getDisplayName().getString()).method_27692(class_124.field_1063));
	}

	/**
	 * Always reports true, so every modifier stack renders with the enchantment glint.
	 */
	@Override
	public boolean method_7886(class_1799 stack)
	{
		return true;
	}
}
