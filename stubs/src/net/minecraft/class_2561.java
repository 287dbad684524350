// Stand-in for Minecraft's Text: literal, translatable and empty texts.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
	static class_5250 method_43470(String string) {
		return new class_5250(string, null);
	}

	static class_5250 method_43471(String key) {
		return new class_5250(key, new Object[0]);
	}

	static class_5250 method_43469(String key, Object... args) {
		return new class_5250(key, args);
	}

	static class_5250 method_43473() {
		return method_43470("");
	}
}
