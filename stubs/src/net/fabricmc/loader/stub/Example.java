// Stand-in for the game's start: starts the mod through the launcher, connects one player (an operator, as the owner
// of a single-player world with cheats on is), opens its inventory screen, then runs each line of standard input as
// that player's command and prints the feedback, or the error, and the title of the screen that is then open.
package net.fabricmc.loader.stub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_490;
import net.minecraft.server.MinecraftServer;

public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws IOException {
		Launcher.start();
		MinecraftServer server = new MinecraftServer();
		class_3222 player = server.connect();
		server.operators.add(player);
		class_310 client = class_310.method_1551();
		client.method_1507(new class_490(client.field_1724));
		printScreen(client);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (line.isBlank()) {
				continue;
			}
			System.out.println("> " + line);
			try {
				server.execute(player, line, text -> System.out.println(text.getString()));
			} catch (CommandSyntaxException e) {
				System.out.println("Error: " + e.getMessage());
			}
			printScreen(client);
		}
	}

	private static void printScreen(class_310 client) {
		System.out.println("Screen: " + (client.field_1755 == null ? "none" : client.field_1755.method_25440().getString()));
	}
}
