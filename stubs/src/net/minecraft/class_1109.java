// Stand-in for Minecraft's PositionedSoundInstance.
package net.minecraft;

public class class_1109 implements class_1113 {
	/**
	 * Ignores both arguments; Minecraft's instance keeps the sound and pitch.
	 */
	public static class_1109 method_47978(class_6880<class_3414> sound, float pitch) {
		return new class_1109();
	}
}
