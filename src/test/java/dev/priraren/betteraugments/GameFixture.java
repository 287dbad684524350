/*
 * Holds the one MinecraftServer that all tests share, plus static helpers the tests import to join
 * players, look up registered items, read a stat's attribute value, run commands and drive the
 * client's current screen. Because SERVER is static, its operators, dropped items and particles
 * persist from one test to the next.
 */
package dev.priraren.betteraugments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.priraren.betteraugments.item.ArmorModifierItem;
import dev.priraren.betteraugments.modifier.ModifierInventoryHolder;
import dev.priraren.betteraugments.modifier.ModifierStatType;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.stub.Launcher;
import net.minecraft.class_11909;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Starts the mod once, as the game does, on one stand-in server, and gives the tests short ways in.
 */
final class GameFixture {
	static final MinecraftServer SERVER;

	static {
		// The static block runs once, the first time any test touches GameFixture, so
		// Launcher.start always comes before the first use of SERVER.
		Launcher.start();
		SERVER = new MinecraftServer();
	}

	private GameFixture() {
	}

	static class_3222 join() {
		return SERVER.connect();
	}

	static class_310 client() {
		return class_310.method_1551();
	}

	static class_1792 item(String path) {
		// BetterAugmentsMod.id turns the path into the mod's own id, so callers pass only a bare
		// path such as raw_augment.
		return class_7923.field_41178.method_63535(BetterAugmentsMod.id(path));
	}

	static ArmorModifierItem modifier(String id) {
		// The cast throws ClassCastException if the id names an item that is not an
		// ArmorModifierItem.
		return (ArmorModifierItem) item(id);
	}

	static ModifierInventoryHolder holder(class_1657 player) {
		// The cast succeeds only for players that implement ModifierInventoryHolder; for any other
		// player it throws ClassCastException.
		return (ModifierInventoryHolder) player;
	}

	static double stat(class_1657 player, ModifierStatType stat) {
		// Returns the player's current value for the attribute behind stat, which tests compare
		// before and after a modifier is fitted.
		return player.method_5996(stat.getAttribute()).method_6194();
	}

	static List<String> run(class_3222 player, String command) throws CommandSyntaxException {
		// Each feedback message is turned into its string and kept in the order it was sent, so
		// tests can compare the whole list. A CommandSyntaxException from execute passes straight
		// to the caller.
		List<String> feedback = new ArrayList<>();
		SERVER.execute(player, command, text -> feedback.add(text.getString()));
		return feedback;
	}

	static class_332 render(int mouseX, int mouseY) {
		// A new class_332 is made on every call, so its recorded texts, items and tooltips cover
		// only this one frame.
		class_332 context = new class_332();
		client().field_1755.method_47413(context, mouseX, mouseY, 0.0F);
		return context;
	}

	static boolean click(double x, double y) {
		// Returns whatever field_1755's method_25402 reports; tests assert true when the click hit
		// a control.
		return client().field_1755.method_25402(new class_11909(x, y, 0), false);
	}

	static class_437 screen() {
		return client().field_1755;
	}
}
