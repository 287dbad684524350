/*
 * Renders the bundle container screen from two cut-out strips of the standard chest texture and
 * overlays two 18-pixel item-icon buttons on the container's bottom row. Rendering, hover tooltips
 * and click handling all share one hit test relative to the screen's left and top origin. A left
 * click on either button sends the matching button id to the server-side handler and plays the UI
 * click sound, and the click is consumed so the slot underneath is never clicked.
 */
package dev.priraren.betteraugments.client.screen;

import dev.priraren.betteraugments.screen.ModifierBundleScreenHandler;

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

public final class ModifierBundleScreen extends class_465<ModifierBundleScreenHandler>
{
	private static final class_2960 TEXTURE = class_2960.method_60656("textures/gui/container/generic_54.png");
	private static final class_1799 BACK_BUTTON_STACK = class_1802.field_8107.method_7854();
	private static final class_1799 CLOSE_BUTTON_STACK = class_1802.field_8077.method_7854();
	private static final int TOP_SECTION_HEIGHT = 71;
	private static final int PLAYER_SECTION_V = 126;
	private static final int PLAYER_SECTION_HEIGHT = 96;
	private static final int BUTTON_SIZE = 18;
	private static final int BOTTOM_ROW_Y = 54;
	private static final int BACK_BUTTON_X = 8;
	private static final int CLOSE_BUTTON_X = 152;

	/**
	 * Fixes the panel at 176 by 168 pixels and puts the player inventory label at 168 - 94 = 74
	 * pixels from the top, just below where the top strip ends.
	 */
	public ModifierBundleScreen(ModifierBundleScreenHandler handler, class_1661 inventory, class_2561 title)
	{
		super(handler, inventory, title);
		field_2792 = 176;
		field_2779 = 168;
		field_25270 = field_2779 - 94;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks)
	{
		// Slot tooltips are drawn before the button tooltips. The two hit areas do not overlap, so
		// at most one button tooltip is shown.
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		method_2380(context, mouseX, mouseY);

		if (isBackButtonHovered(mouseX, mouseY))
		{
			context.method_51438(field_22793, class_2561.method_43471("screen.betteraugments.bundle_button.back"), mouseX, mouseY);
		}
		else if (isCloseButtonHovered(mouseX, mouseY))
		{
			context.method_51438(field_22793, class_2561.method_43471("screen.betteraugments.bundle_button.close"), mouseX, mouseY);
		}
	}

	@Override
	protected void method_2388(class_332 context, int mouseX, int mouseY)
	{
		context.method_51439(field_22793, field_22785, field_25267, field_25268, 0xFF404040, false);
		context.method_51439(field_22793, field_29347, field_25269, field_25270, 0xFF404040, false);
	}

	/**
	 * Draws the top 71 rows of the texture, then the 96 rows starting at v = 126 directly under
	 * them at top + 71. This stitches a 167-pixel panel that skips the unused middle of the chest
	 * texture.
	 */
	@Override
	protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY)
	{
		int left = field_2776;
		int top = field_2800;

		context.method_25290(class_10799.field_56883, TEXTURE, left, top, 0, 0, field_2792, TOP_SECTION_HEIGHT, 256, 256);
		context.method_25290(class_10799.field_56883, TEXTURE, left, top + TOP_SECTION_HEIGHT, 0, PLAYER_SECTION_V, field_2792, PLAYER_SECTION_HEIGHT, 256, 256);
		drawButtonStack(context, BACK_BUTTON_STACK, left + BACK_BUTTON_X, top + BOTTOM_ROW_Y, isBackButtonHovered(mouseX, mouseY));
		drawButtonStack(context, CLOSE_BUTTON_STACK, left + CLOSE_BUTTON_X, top + BOTTOM_ROW_Y, isCloseButtonHovered(mouseX, mouseY));
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubled)
	{
		// Right or middle clicks, and clicks while the client or its interaction manager is
		// missing, go straight to the normal slot handling.
		if (field_22787 == null || field_22787.field_1761 == null || click.method_74245() != 0)
		{
			return super.method_25402(click, doubled);
		}

		if (isBackButtonHovered(click.comp_4798(), click.comp_4799()))
		{
			// The button id goes to the server tagged with the open handler's sync id, so the
			// server-side handler decides what back and close actually do.
			field_22787.field_1761.method_2900(field_2797.field_7763, ModifierBundleScreenHandler.BACK_BUTTON_ID);
			field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
			// Returning true stops super from also treating the click as a slot click on the same
			// row.
			return true;
		}

		if (isCloseButtonHovered(click.comp_4798(), click.comp_4799()))
		{
			field_22787.field_1761.method_2900(field_2797.field_7763, ModifierBundleScreenHandler.CLOSE_BUTTON_ID);
			field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
			return true;
		}

		return super.method_25402(click, doubled);
	}

	/**
	 * Draws the icon inset by 1 pixel. When hovered, it overlays a translucent white fill over the
	 * 16 by 16 interior, from x + 1 to x + 17.
	 */
	private void drawButtonStack(class_332 context, class_1799 stack, int x, int y, boolean hovered)
	{
		context.method_51445(stack, x + 1, y + 1);
		if (hovered)
		{
			context.method_25294(x + 1, y + 1, x + BUTTON_SIZE - 1, y + BUTTON_SIZE - 1, 0x55FFFFFF);
		}
	}

	private boolean isBackButtonHovered(double mouseX, double mouseY)
	{
		return isButtonHovered(mouseX, mouseY, BACK_BUTTON_X, BOTTOM_ROW_Y);
	}

	private boolean isCloseButtonHovered(double mouseX, double mouseY)
	{
		return isButtonHovered(mouseX, mouseY, CLOSE_BUTTON_X, BOTTOM_ROW_Y);
	}

	/**
	 * Uses half-open bounds, so each button covers exactly 18 pixels on each axis. Example: with
	 * the screen's left at 100, the back button covers mouse x from 108 up to, but not including,
	 * 126.
	 */
	private boolean isButtonHovered(double mouseX, double mouseY, int x, int y)
	{
		return mouseX >= field_2776 + x && mouseX < field_2776 + x + BUTTON_SIZE
			&& mouseY >= field_2800 + y && mouseY < field_2800 + y + BUTTON_SIZE;
	}
}
