// Stand-in for Minecraft's server: one world, the command dispatcher that CommandRegistrationCallback fills,
// and players that connect (JOIN), respawn (COPY_FROM) and run commands, with all permissions if they are operators.
package net.minecraft.server;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_12096;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;

public class MinecraftServer {
	public final class_3218 world = new class_3218();
	public final Set<class_3222> operators = new HashSet<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public MinecraftServer() {
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, class_2170.class_5364.field_25419);
	}

	// A new player joins through the in-process client; JOIN fires once it is connected.
	public class_3222 connect() {
		class_3222 player = new class_3222(this, world);
		class_310.method_1551().connect(player);
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, this);
		return player;
	}

	// Respawn creates a new player that takes the old one's place and fires COPY_FROM.
	public class_3222 respawn(class_3222 oldPlayer, boolean alive) {
		class_3222 player = new class_3222(this, world);
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(oldPlayer, player, alive);
		class_310.method_1551().connect(player);
		return player;
	}

	// Runs "/name args" (the slash is optional) as the player; feedback goes to output.
	public int execute(class_3222 player, String command, Consumer<class_2561> output) throws CommandSyntaxException {
		return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, new class_2168(player, output, operators.contains(player) ? class_12096.field_63208 : class_12096.field_63207));
	}
}
