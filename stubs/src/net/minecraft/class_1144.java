// Stand-in for Minecraft's SoundManager: counts the sounds played; nothing is heard.
package net.minecraft;

public class class_1144 {
	public int played;

	public void method_4873(class_1113 sound) {
		played++;
	}
}
