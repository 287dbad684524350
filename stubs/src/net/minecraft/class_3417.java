// Stand-in for Minecraft's SoundEvents: the sounds the mod plays.
package net.minecraft;

public final class class_3417 {
	public static final class_3414 field_23116 = new class_3414();
	public static final class_6880.class_6883<class_3414> field_15015 = new class_6880.class_6883<>(class_5321.method_29179(
			class_5321.method_29180(class_2960.method_60656("sound_event")), class_2960.method_60656("ui.button.click")), new class_3414());

	private class_3417() {
	}
}
