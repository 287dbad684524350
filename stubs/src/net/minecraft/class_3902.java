// Stand-in for Minecraft's Unit.
package net.minecraft;

public enum class_3902 {
	field_17274;

	public static final class_9139<Object, class_3902> field_55626 = class_9139.method_56431(field_17274);
}
