/*
 * Shows a full-screen, read-only recipe browser. Entries from AugmentRecipeBook.all() fill an
 * 8-column grid on the left. The selected entry appears on the right with its name, target slot,
 * rarity, flavor text and a 3-wide ingredient grid leading to its output. Left clicks on a grid
 * cell are the only thing that changes selectedIndex; left and top are recomputed at init, and
 * hover is recomputed from the mouse every frame. Cell positions are worked out the same way in
 * drawAugmentGrid, getHoveredAugmentIndex and getHoveredStack, so a layout change must touch all
 * three to keep hit areas matching what is drawn.
 */
package dev.priraren.betteraugments.client.screen;

import dev.priraren.betteraugments.recipe.AugmentRecipeBook;
import dev.priraren.betteraugments.recipe.AugmentRecipeEntry;

import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_11909;
import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;

public final class AugmentGuideScreen extends class_437 {
	/**
	 * The 338 by 216 panel is centered in method_25426; on a screen narrower than 338, left
	 * becomes negative and the panel overhangs the edge.
	 */
	private static final int PANEL_WIDTH = 338;
	private static final int PANEL_HEIGHT = 216;
	private static final int SLOT_SIZE = 18;
	/**
	 * Cells are 20 apart but slots are 18 wide, leaving a 2 pixel gap that no cell claims for
	 * hover or click.
	 */
	private static final int CELL_STEP = 20;
	private static final int GRID_COLUMNS = 8;
	private static final int GRID_ROWS = 5;
	private static final int GRID_X = 12;
	private static final int GRID_Y = 30;
	private static final int DETAIL_X = 182;
	private static final int DETAIL_Y = 30;
	private static final int RECIPE_X = 198;
	private static final int RECIPE_Y = 96;
	private static final int RESULT_X = 286;
	private static final int RESULT_Y = 116;
	private static final int TEXT_COLOR = 0xFF404040;
	private static final int BORDER_DARK = 0xFF373737;
	private static final int PANEL_MID = 0xFF8B8B8B;
	private static final int PANEL_LIGHT = 0xFFC6C6C6;
	private static final int BORDER_LIGHT = 0xFFFFFFFF;

	/**
	 * Fetched once when the screen is constructed; every index into it comes from selectedIndex or
	 * a grid hit test.
	 */
	private final List<AugmentRecipeEntry> entries = AugmentRecipeBook.all();
	/**
	 * Starts at 0 and survives re-inits such as window resizes, since method_25426 only clamps it.
	 */
	private int selectedIndex;
	private int left;
	private int top;

	public AugmentGuideScreen() {
		super(class_2561.method_43471("screen.betteraugments.augment_guide"));
	}

	@Override
	protected void method_25426() {
		super.method_25426();
		this.left = (this.field_22789 - PANEL_WIDTH) / 2;
		this.top = (this.field_22790 - PANEL_HEIGHT) / 2;
		// Keeps the index inside the list. With an empty list, max(0, -1) gives 0, which is why
		// drawDetails and getHoveredStack check isEmpty before indexing.
		this.selectedIndex = Math.clamp(this.selectedIndex, 0, Math.max(0, this.entries.size() - 1));
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		// Dims the whole screen with a translucent dark fill before the panels are drawn.
		context.method_25294(0, 0, this.field_22789, this.field_22790, 0xA0101010);
		drawPanel(context, this.left, this.top, this.left + PANEL_WIDTH, this.top + PANEL_HEIGHT);
		// The second panel frames the grid, and the third frames the details, starting 4 left of
		// DETAIL_X and 10 above DETAIL_Y so the text has a margin.
		drawPanel(context, this.left + 8, this.top + 20, this.left + 172, this.top + 134);
		drawPanel(context, this.left + DETAIL_X - 4, this.top + DETAIL_Y - 10, this.left + PANEL_WIDTH - 8, this.top + PANEL_HEIGHT - 8);
		context.method_51439(this.field_22793, this.field_22785, this.left + 12, this.top + 8, TEXT_COLOR, false);
		context.method_51439(this.field_22793, class_2561.method_43471("screen.betteraugments.augment_guide.hint"), this.left + 12, this.top + 145, TEXT_COLOR, false);
		context.method_51439(this.field_22793, class_2561.method_43471("screen.betteraugments.augment_guide.recipe"), this.left + DETAIL_X, this.top + 78, TEXT_COLOR, false);

		drawAugmentGrid(context, mouseX, mouseY);
		drawDetails(context);
		// super runs after the custom drawing, and the tooltip comes last so it sits above both.
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		// Hover is looked up again here rather than during drawing; an empty result means no
		// tooltip is shown.
		class_1799 hoveredStack = getHoveredStack(mouseX, mouseY);
		if (!hoveredStack.method_7960()) {
			context.method_51438(this.field_22793, hoveredStack.method_7964(), mouseX, mouseY);
		}
	}

	@Override
	public boolean method_25402(class_11909 click, boolean doubleClick) {
		// Clicks with any button other than 0 go straight to super without touching the selection.
		if (click.method_74245() != 0) {
			return super.method_25402(click, doubleClick);
		}

		int hoveredIndex = getHoveredAugmentIndex(click.comp_4798(), click.comp_4799());
		if (hoveredIndex >= 0) {
			this.selectedIndex = hoveredIndex;
			// The selection changes even when field_22787 is null; only the sound is skipped.
			if (this.field_22787 != null) {
				this.field_22787.method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1.0F));
			}
			return true;
		}

		return super.method_25402(click, doubleClick);
	}

	private void drawAugmentGrid(class_332 context, int mouseX, int mouseY) {
		for (int index = 0; index < this.entries.size(); index++) {
			// Row-major wrap: index 10 lands at column 2, row 1, which is an offset of 12 + 40 =
			// 52 across and 30 + 20 = 50 down.
			int column = index % GRID_COLUMNS;
			int row = index / GRID_COLUMNS;
			int slotX = this.left + GRID_X + column * CELL_STEP;
			int slotY = this.top + GRID_Y + row * CELL_STEP;
			boolean hovered = isPointWithin(mouseX, mouseY, slotX, slotY, SLOT_SIZE, SLOT_SIZE);
			boolean selected = index == this.selectedIndex;
			drawSlot(context, slotX, slotY, hovered, selected);
			// Drawn one pixel in so the icon sits inside the slot border.
			context.method_51445(this.entries.get(index).output(), slotX + 1, slotY + 1);
		}
	}

	private void drawDetails(class_332 context) {
		if (this.entries.isEmpty()) {
			return;
		}

		// Indexes without a bounds check; method_25426 clamps selectedIndex, and clicks only
		// assign indices returned by getHoveredAugmentIndex.
		AugmentRecipeEntry selected = this.entries.get(this.selectedIndex);
		context.method_51445(selected.output(), this.left + DETAIL_X, this.top + DETAIL_Y);
		context.method_51439(this.field_22793, class_2561.method_43470(selected.definition().displayName()), this.left + DETAIL_X + 24, this.top + DETAIL_Y + 4, TEXT_COLOR, false);
		context.method_51439(this.field_22793, class_2561.method_43469("screen.betteraugments.augment_guide.slot", selected.definition().targetSlot().getDisplayName()), this.left + DETAIL_X, this.top + DETAIL_Y + 28, TEXT_COLOR, false);
		context.method_51439(this.field_22793, class_2561.method_43469("screen.betteraugments.augment_guide.rarity", rarityText(selected.definition().rarity())), this.left + DETAIL_X, this.top + DETAIL_Y + 40, TEXT_COLOR, false);
		// Applies two class_124 formats on top of the TEXT_COLOR passed to the draw call.
		context.method_51439(this.field_22793, class_2561.method_43470(selected.definition().flavorText()).method_27695(class_124.field_1063, class_124.field_1056), this.left + DETAIL_X, this.top + DETAIL_Y + 56, TEXT_COLOR, false);

		// Ingredients are laid out in a 3-wide crafting grid
		for (int index = 0; index < selected.ingredients().size(); index++) {
			// Three per row: index 4 lands at column 1, row 1, which is 20 pixels right and 20
			// down from RECIPE_X, RECIPE_Y.
			int column = index % 3;
			int row = index / 3;
			int slotX = this.left + RECIPE_X + column * CELL_STEP;
			int slotY = this.top + RECIPE_Y + row * CELL_STEP;
			drawSlot(context, slotX, slotY, false, false);
			context.method_51445(selected.ingredients().get(index), slotX + 1, slotY + 1);
		}

		// Sits 66 right of RECIPE_X, just past the third column's right edge at 40 + 18 = 58, and
		// 22 down, level with the middle row.
		context.method_51439(this.field_22793, class_2561.method_43470("->"), this.left + RECIPE_X + 66, this.top + RECIPE_Y + 22, TEXT_COLOR, false);
		// Always drawn with the selected fill, which sets the result apart from the ingredient
		// slots.
		drawSlot(context, this.left + RESULT_X, this.top + RESULT_Y, false, true);
		context.method_51445(selected.output(), this.left + RESULT_X + 1, this.top + RESULT_Y + 1);
	}

	/**
	 * Checks the grid first, then the selected recipe's ingredient cells, then the result slot,
	 * and returns field_8037 when none match. render only draws a tooltip when method_7960 is
	 * false for the result.
	 */
	private class_1799 getHoveredStack(int mouseX, int mouseY) {
		int hoveredIndex = getHoveredAugmentIndex(mouseX, mouseY);
		if (hoveredIndex >= 0) {
			return this.entries.get(hoveredIndex).output();
		}
		if (this.entries.isEmpty()) {
			return class_1799.field_8037;
		}
		AugmentRecipeEntry selected = this.entries.get(this.selectedIndex);
		// Uses the same layout arithmetic as drawDetails, so hover lines up with the ingredients
		// as drawn.
		for (int index = 0; index < selected.ingredients().size(); index++) {
			int column = index % 3;
			int row = index / 3;
			int slotX = this.left + RECIPE_X + column * CELL_STEP;
			int slotY = this.top + RECIPE_Y + row * CELL_STEP;
			if (isPointWithin(mouseX, mouseY, slotX, slotY, SLOT_SIZE, SLOT_SIZE)) {
				return selected.ingredients().get(index);
			}
		}
		if (isPointWithin(mouseX, mouseY, this.left + RESULT_X, this.top + RESULT_Y, SLOT_SIZE, SLOT_SIZE)) {
			return selected.output();
		}
		return class_1799.field_8037;
	}

	/**
	 * Returns the first cell containing the point, or -1 when the point is outside every cell,
	 * including the gaps between cells.
	 */
	private int getHoveredAugmentIndex(double mouseX, double mouseY) {
		for (int index = 0; index < this.entries.size(); index++) {
			int column = index % GRID_COLUMNS;
			int row = index / GRID_COLUMNS;
			int slotX = this.left + GRID_X + column * CELL_STEP;
			int slotY = this.top + GRID_Y + row * CELL_STEP;
			if (isPointWithin(mouseX, mouseY, slotX, slotY, SLOT_SIZE, SLOT_SIZE)) {
				return index;
			}
		}
		return -1;
	}

	private boolean isPointWithin(double mouseX, double mouseY, int x, int y, int width, int height) {
		// Half-open test: an 18 pixel slot at x 100 matches from 100 up to but not including 118.
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	private void drawSlot(class_332 context, int x, int y, boolean hovered, boolean selected) {
		// Selected overrides hovered, so the selected cell keeps its highlight while the mouse is
		// over it.
		int fillColor = hovered ? 0xFFEDEDED : PANEL_LIGHT;
		if (selected) {
			fillColor = 0xFFFFE18A;
		}
		context.method_25294(x, y, x + SLOT_SIZE, y + SLOT_SIZE, BORDER_DARK);
		context.method_25294(x + 1, y + 1, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, fillColor);
		context.method_25294(x + 1, y + 1, x + SLOT_SIZE - 1, y + 2, BORDER_LIGHT);
		context.method_25294(x + 1, y + 1, x + 2, y + SLOT_SIZE - 1, BORDER_LIGHT);
		// The bottom and right edges use a darker gray than the fill, giving the slot a sunken
		// look.
		context.method_25294(x + 1, y + SLOT_SIZE - 2, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, 0xFF545454);
		context.method_25294(x + SLOT_SIZE - 2, y + 1, x + SLOT_SIZE - 1, y + SLOT_SIZE - 1, 0xFF545454);
	}

	/**
	 * Uses the same layering as drawVanillaPanel in ArmorModifierScreen. Later rectangles
	 * overwrite earlier ones, so the call order defines the bevel.
	 */
	private void drawPanel(class_332 context, int left, int top, int right, int bottom) {
		context.method_25294(left, top, right, bottom, BORDER_DARK);
		context.method_25294(left + 1, top + 1, right - 1, bottom - 1, PANEL_MID);
		context.method_25294(left + 2, top + 2, right - 2, bottom - 2, PANEL_LIGHT);
		context.method_25294(left + 1, top + 1, right - 1, top + 2, BORDER_LIGHT);
		context.method_25294(left + 1, top + 2, left + 2, bottom - 1, BORDER_LIGHT);
		context.method_25294(left + 1, bottom - 2, right - 1, bottom - 1, BORDER_DARK);
		context.method_25294(right - 2, top + 1, right - 1, bottom - 1, BORDER_DARK);
	}

	private static class_2561 rarityText(class_1814 rarity) {
		// Three rarities map to translation keys; any other value falls back to its enum constant
		// name shown as literal text.
		return switch (rarity) {
			case field_8907 -> class_2561.method_43471("screen.betteraugments.augment_guide.rarity.uncommon");
			case field_8903 -> class_2561.method_43471("screen.betteraugments.augment_guide.rarity.rare");
			case field_8904 -> class_2561.method_43471("screen.betteraugments.augment_guide.rarity.epic");
			default -> class_2561.method_43470(rarity.name());
		};
	}
}
