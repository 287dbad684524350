// Stand-in for Minecraft's Enchantment.
package net.minecraft;

public class class_1887 {
}
