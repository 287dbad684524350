/*
 * Reads the highest Infinity level on a weapon stack and, from level 3 upward, picks the first
 * matching arrow stack in the player's inventory. It returns the empty stack whenever no choice is
 * made, which callers use as a signal to fall back.
 */
package dev.priraren.betteraugments.item;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

public final class InfinityEnchantmentHelper
{
	private InfinityEnchantmentHelper()
	{
	}

	/**
	 * Scans every enchantment entry and keeps the largest level that matches. It returns 0 for a
	 * stack with no such enchantment.
	 */
	public static int getInfinityLevel(class_1799 stack)
	{
		class_9304 enchantments = stack.method_58657();
		int level = 0;

		for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539())
		{
			if (entry.getKey().method_40225(class_1893.field_9125))
			{
				level = Math.max(level, entry.getIntValue());
			}
		}

		return level;
	}

	public static class_1799 getPreferredInfinityThreeArrow(class_1657 player, class_1799 weaponStack)
	{
		if (getInfinityLevel(weaponStack) < 3)
		{
			return class_1799.field_8037;
		}

		class_1661 inventory = player.method_31548();
		// Walks slots from index 0 upward and returns the live inventory stack itself, not a copy,
		// so callers that consume it change the inventory.
		for (int slot = 0; slot < inventory.method_5439(); slot++)
		{
			class_1799 stack = inventory.method_5438(slot);
			if (stack.method_31574(class_1802.field_8087))
			{
				return stack;
			}
		}

		// No tipped arrow in the inventory: the vanilla ammo search runs, and with no ammo at all a
		// synthetic arrow is fired
		return class_1799.field_8037;
	}

	public static class_1799 createSyntheticArrow()
	{
		return new class_1799(class_1802.field_8107);
	}
}
