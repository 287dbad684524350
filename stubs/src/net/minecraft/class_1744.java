// Stand-in for Minecraft's ArrowItem: the ammo a bow looks for.
package net.minecraft;

public class class_1744 extends class_1792 {
	public class_1744(class_1792.class_1793 settings) {
		super(settings);
	}
}
