// Stand-in for Minecraft's MinecraftClient: one in-process client, its player, its screen and its connection.
package net.minecraft;

public class class_310 {
	public static final int WINDOW_WIDTH = 427;
	public static final int WINDOW_HEIGHT = 240;
	private static final class_310 INSTANCE = new class_310();

	public class_437 field_1755;
	public class_746 field_1724;
	public class_636 field_1761;
	// The server player this client plays as.
	public class_3222 connectedPlayer;
	private final class_1144 soundManager = new class_1144();

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void connect(class_3222 player) {
		connectedPlayer = player;
		field_1724 = new class_746();
		field_1761 = new class_636(this);
		method_1507(null);
	}

	// Sets the screen and initialises it at the window's size.
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			screen.method_25423(this, WINDOW_WIDTH, WINDOW_HEIGHT);
		}
	}

	public class_1144 method_1483() {
		return soundManager;
	}
}
