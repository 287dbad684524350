// Stand-in for Minecraft's ServerCommandSource: the player a command runs as, if any, its permissions, and where its
// feedback goes.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2168 implements class_12097 {
	private final class_3222 player;
	private final Consumer<class_2561> output;
	private final class_12096 permissions;

	public class_2168(class_3222 player, Consumer<class_2561> output, class_12096 permissions) {
		this.player = player;
		this.output = output;
		this.permissions = permissions;
	}

	@Override
	public class_12096 method_75037() {
		return permissions;
	}

	public class_3222 method_9207() throws CommandSyntaxException {
		if (player == null) {
			throw new CommandSyntaxException("A player is required to run this command here");
		}
		return player;
	}

	public void method_9213(class_2561 message) {
		output.accept(message);
	}

	public void method_9226(Supplier<class_2561> feedbackSupplier, boolean broadcastToOps) {
		// broadcastToOps is ignored here; in Minecraft, true also sends the feedback to operators.
		output.accept(feedbackSupplier.get());
	}
}
