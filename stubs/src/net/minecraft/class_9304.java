// Stand-in for Minecraft's ItemEnchantmentsComponent: enchantments with their levels.
package net.minecraft;

import java.util.Set;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

public final class class_9304 {
	/**
	 * Kept in insertion order here; Minecraft's map is unordered.
	 */
	final Object2IntLinkedOpenHashMap<class_6880<class_1887>> entries = new Object2IntLinkedOpenHashMap<>();

	public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
		return entries.object2IntEntrySet();
	}
}
