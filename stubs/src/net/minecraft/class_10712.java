// Stand-in for Minecraft's TooltipDisplayComponent.
package net.minecraft;

public record class_10712() {
	public static final class_10712 field_56318 = new class_10712();
}
