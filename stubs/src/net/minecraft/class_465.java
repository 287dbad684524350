// Stand-in for Minecraft's HandledScreen: a screen for a handler, centred by its background size. Its background
// is the screen's, then drawBackground; its render draws the items in its slots, then the foreground.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected int field_25269 = 8;
	protected int field_25270;
	protected int field_2776;
	protected int field_2800;
	protected final T field_2797;
	protected final class_2561 field_29347 = class_2561.method_43471("container.inventory");

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
		this.field_25270 = field_2779 - 94;
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	@Override
	public void method_25420(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		super.method_25420(context, mouseX, mouseY, deltaTicks);
		method_2389(context, deltaTicks, mouseX, mouseY);
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		for (class_1735 slot : field_2797.field_7761) {
			if (slot.method_7681()) {
				context.method_51445(slot.method_7677(), field_2776 + slot.field_7873, field_2800 + slot.field_7872);
			}
		}
		// The foreground is drawn without first shifting to the background's corner, unlike
		// Minecraft, so the title lands at screen point (8, 6).
		method_2388(context, mouseX, mouseY);
	}

	protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);

	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		context.method_51439(field_22793, field_22785, field_25267, field_25268, 0xFF404040, false);
		context.method_51439(field_22793, field_29347, field_25269, field_25270, 0xFF404040, false);
	}

	// The hovered slot's stack name.
	protected void method_2380(class_332 context, int mouseX, int mouseY) {
		// Only the stack's name is drawn here, unlike Minecraft's full item tooltip.
		for (class_1735 slot : field_2797.field_7761) {
			int x = field_2776 + slot.field_7873;
			int y = field_2800 + slot.field_7872;
			if (slot.method_7681() && mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
				context.method_51438(field_22793, slot.method_7677().method_7964(), mouseX, mouseY);
			}
		}
	}
}
