/*
 * Draws and handles input for the ArmorModifierScreenHandler screen. It builds a 176 by 140 layout
 * from three parts: a hand-drawn top panel, a slot strip cut from the generic container texture,
 * and the player inventory section cut from the inventory texture. The bundle button is painted by
 * hand rather than added as a widget. Drawing, highlighting, the tooltip and click handling all go
 * through isBundleButtonHovered, so the drawn area and the hit area stay aligned. A left click on
 * the button sends BUNDLE_BUTTON_ID and plays a sound; every other click falls through to super.
 */
package dev.priraren.betteraugments.client.screen;

import dev.priraren.betteraugments.screen.ArmorModifierScreenHandler;

import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_465;

public final class ArmorModifierScreen extends class_465<ArmorModifierScreenHandler> {
	private static final class_2960 INVENTORY_TEXTURE = class_2960.method_60656("textures/gui/container/inventory.png");
	private static final class_2960 GENERIC_CONTAINER_TEXTURE = class_2960.method_60656("textures/gui/container/generic_54.png");
	/**
	 * One shared stack, only rendered within this class.
	 */
	private static final class_1799 BUNDLE_BUTTON_STACK = class_1802.field_27023.method_7854();
	private static final int BORDER_DARK = 0xFF373737;
	private static final int PANEL_MID = 0xFF8B8B8B;
	private static final int PANEL_LIGHT = 0xFFC6C6C6;
	private static final int BORDER_LIGHT = 0xFFFFFFFF;
	private static final int TEXT_COLOR = 0xFF404040;
	/**
	 * INVENTORY_SECTION_Y is where the section lands inside the panel, and INVENTORY_SECTION_V is
	 * where it is read from the texture. With a height of 88 it copies texture rows 78 to 165.
	 */
	private static final int INVENTORY_SECTION_Y = 52;
	private static final int INVENTORY_SECTION_V = 78;
	private static final int INVENTORY_SECTION_HEIGHT = 88;
	/**
	 * The button sits at (43, 19) relative to the panel and is 18 square, so its hit area covers x
	 * 43 to 60 and y 19 to 36.
	 */
	private static final int BUNDLE_BUTTON_X = 43;
	private static final int BUNDLE_BUTTON_Y = 19;
	private static final int BUNDLE_BUTTON_SIZE = 18;
	/**
	 * Copies a 91 by 35 region starting at texture column 7, row 0, and places it at (43, 2)
	 * inside the panel.
	 */
	private static final int SLOT_STRIP_X = 43;
	private static final int SLOT_STRIP_Y = 2;
	private static final int SLOT_STRIP_U = 7;
	private static final int SLOT_STRIP_V = 0;
	private static final int SLOT_STRIP_WIDTH = 91;
	private static final int SLOT_STRIP_HEIGHT = 35;

	public ArmorModifierScreen(ArmorModifierScreenHandler handler, class_1661 inventory, class_2561 title) {
		super(handler, inventory, title);
		// field_2792 is also the width of the top panel and of the inventory section in
		// method_2389, so changing it widens both.
		this.field_2792 = 176;
		this.field_2779 = 140;
		// Positions used by method_2388 for the title and for field_29347; 48 places the second
		// label below the hint drawn at y 38.
		this.field_25267 = 8;
		this.field_25268 = 6;
		this.field_25269 = 8;
		this.field_25270 = 48;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		// Order matters: the game has drawn the background, then super draws slots and items, then
		// the slot tooltip. The bundle tooltip comes last so it stays on top.
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		this.method_2380(context, mouseX, mouseY);
		if (isBundleButtonHovered(mouseX, mouseY)) {
			context.method_51438(this.field_22793, class_2561.method_43471("screen.betteraugments.bundle_button"), mouseX, mouseY);
		}
	}

	@Override
	protected void method_2388(class_332 context, int mouseX, int mouseY) {
		context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, TEXT_COLOR, false);
		context.method_51439(this.field_22793, class_2561.method_43471("screen.betteraugments.armor_modifiers.hint"), 8, 38, TEXT_COLOR, false);
		context.method_51439(this.field_22793, this.field_29347, this.field_25269, this.field_25270, TEXT_COLOR, false);
	}

	@Override
	protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
		int x = this.field_2776;
		int y = this.field_2800;
		// The top panel is 46 tall and ends just above the inventory section, which starts at y
		// 52.
		drawVanillaPanel(context, x, y, x + this.field_2792, y + 46);
		context.method_25290(class_10799.field_56883, GENERIC_CONTAINER_TEXTURE, x + SLOT_STRIP_X, y + SLOT_STRIP_Y, SLOT_STRIP_U, SLOT_STRIP_V, SLOT_STRIP_WIDTH, SLOT_STRIP_HEIGHT, 256, 256);
		context.method_25290(class_10799.field_56883, INVENTORY_TEXTURE, x, y + INVENTORY_SECTION_Y, 0, INVENTORY_SECTION_V, this.field_2792, INVENTORY_SECTION_HEIGHT, 256, 256);
		// Offset by one so the 16 pixel item icon sits inside the 18 pixel button border.
		context.method_51445(BUNDLE_BUTTON_STACK, x + BUNDLE_BUTTON_X + 1, y + BUNDLE_BUTTON_Y + 1);
		if (isBundleButtonHovered(mouseX, mouseY)) {
			// The highlight is inset one pixel on every side; with the panel at x 0 it covers x 44
			// to 59. The 0x55 alpha keeps the icon visible beneath it.
			context.method_25294(x + BUNDLE_BUTTON_X + 1, y + BUNDLE_BUTTON_Y + 1, x + BUNDLE_BUTTON_X + BUNDLE_BUTTON_SIZE - 1, y + BUNDLE_BUTTON_Y + BUNDLE_BUTTON_SIZE - 1, 0x55FFFFFF);
		}
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubleClick) {
		// Only button 0 counts, and both field_22787 and its field_1761 must be non-null;
		// otherwise the click goes to super.
		if (click.method_74245() == 0 && isBundleButtonHovered(click.comp_4798(), click.comp_4799()) && this.field_22787 != null && this.field_22787.field_1761 != null) {
			// Passes this handler's field_7763 together with BUNDLE_BUTTON_ID. Returning true
			// afterwards keeps super from also processing the click.
			this.field_22787.field_1761.method_2900(this.field_2797.field_7763, ArmorModifierScreenHandler.BUNDLE_BUTTON_ID);
			this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
			return true;
		}

		return super.method_25402(click, doubleClick);
	}

	/**
	 * Nested fills: a dark outer border, a mid layer and a light body, then white strips on the
	 * top and left and dark strips on the bottom and right. Each later rectangle paints over the
	 * earlier ones, so reordering the calls breaks the bevel.
	 */
	private void drawVanillaPanel(class_332 context, int left, int top, int right, int bottom) {
		context.method_25294(left, top, right, bottom, BORDER_DARK);
		context.method_25294(left + 1, top + 1, right - 1, bottom - 1, PANEL_MID);
		context.method_25294(left + 2, top + 2, right - 2, bottom - 2, PANEL_LIGHT);
		context.method_25294(left + 1, top + 1, right - 1, top + 2, BORDER_LIGHT);
		context.method_25294(left + 1, top + 2, left + 2, bottom - 1, BORDER_LIGHT);
		context.method_25294(left + 1, bottom - 2, right - 1, bottom - 1, BORDER_DARK);
		context.method_25294(right - 2, top + 1, right - 1, bottom - 1, BORDER_DARK);
	}

	/**
	 * Lower bounds are inclusive and upper bounds exclusive, so with field_2776 at 100 the x range
	 * is 143 up to but not including 161. It takes doubles so click coordinates need no rounding.
	 */
	private boolean isBundleButtonHovered(double mouseX, double mouseY) {
		return mouseX >= this.field_2776 + BUNDLE_BUTTON_X
			&& mouseX < this.field_2776 + BUNDLE_BUTTON_X + BUNDLE_BUTTON_SIZE
			&& mouseY >= this.field_2800 + BUNDLE_BUTTON_Y
			&& mouseY < this.field_2800 + BUNDLE_BUTTON_Y + BUNDLE_BUTTON_SIZE;
	}
}
