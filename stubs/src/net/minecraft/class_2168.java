// Stand-in for Minecraft's ServerCommandSource: the player a command runs as, if any, and where its feedback goes.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2168 {
	private final class_3222 player;
	private final Consumer<class_2561> output;

	public class_2168(class_3222 player, Consumer<class_2561> output) {
		this.player = player;
		this.output = output;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
		output.accept(feedbackSupplier.get());
	}
}
