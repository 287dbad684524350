// Stand-in for Minecraft's ButtonWidget and its builder: pressing it runs its action.
package net.minecraft;

public class class_4185 extends class_339 {
	private final class_4241 onPress;

	protected class_4185(class_7840 builder) {
		super(builder.x, builder.y, builder.width, builder.height);
		this.onPress = builder.onPress;
	}

	public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
		return new class_7840(message, onPress);
	}

	public void method_25306() {
		onPress.onPress(this);
	}

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public static class class_7840 {
		private final class_4241 onPress;
		private int x;
		private int y;
		private int width = 150;
		private int height = 20;

		public class_7840(class_2561 message, class_4241 onPress) {
			this.onPress = onPress;
		}

		public class_7840 method_46434(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		/**
		 * The tooltip is ignored in this stub, unlike Minecraft, where the built button shows it
		 * on hover.
		 */
		public class_7840 method_46436(class_7919 tooltip) {
			return this;
		}

		public class_4185 method_46431() {
			return new class_4185(this);
		}
	}
}
