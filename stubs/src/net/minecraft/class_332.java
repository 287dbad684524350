// Stand-in for Minecraft's DrawContext: records the texts, tooltips and item stacks drawn; textures and fills are not rendered.
// As in the game, text whose colour has zero alpha is not drawn, and the background may be blurred only once a frame.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.pipeline.RenderPipeline;

public class class_332 {
	public final List<String> texts = new ArrayList<>();
	public final List<String> tooltips = new ArrayList<>();
	public final List<class_1799> items = new ArrayList<>();
	private boolean blurred;

	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		if ((color >>> 24) != 0) {
			texts.add(text.getString());
		}
	}

	public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
		tooltips.add(text.getString());
	}

	public void method_51445(class_1799 stack, int x, int y) {
		items.add(stack);
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
	}

	public void method_25290(RenderPipeline pipeline, class_2960 sprite, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
	}

	public void applyBlur() {
		if (blurred) {
			throw new IllegalStateException("Can only blur once per frame");
		}
		blurred = true;
	}
}
