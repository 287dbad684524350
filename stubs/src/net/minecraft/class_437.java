// Stand-in for Minecraft's Screen: a title, a size, its buttons; AFTER_INIT fires after its init. A frame draws the
// background (blurred) and then the screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 {
	public final List<class_339> buttons = new ArrayList<>();
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	protected class_310 field_22787;
	protected class_327 field_22793;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public class_2561 method_25440() {
		return field_22785;
	}

	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = new class_327();
		this.field_22789 = width;
		this.field_22790 = height;
		buttons.clear();
		method_25426();
		ScreenEvents.AFTER_INIT.invoker().afterInit(client, this, width, height);
	}

	protected void method_25426() {
	}

	public void method_47413(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		method_25420(context, mouseX, mouseY, deltaTicks);
		method_25394(context, mouseX, mouseY, deltaTicks);
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
	}

	public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		context.applyBlur();
	}

	/**
	 * Clicks never reach the buttons in this stub, unlike Minecraft, where the screen passes them
	 * on to its child widgets.
	 */
	public boolean method_25402(class_11909 click, boolean doubled) {
		return false;
	}

	public boolean method_25421() {
		return true;
	}
}
