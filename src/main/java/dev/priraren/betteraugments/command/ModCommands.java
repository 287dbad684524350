/*
 * Registers three commands when the command registration event fires. Each handler resolves the
 * executing player and returns 1 on success. The starter kit command first checks the source's
 * permissions and reports failure with 0. The guide command only sends a payload to that player's
 * client; the modifiers command opens a screen through the screen handler registry.
 */
package dev.priraren.betteraugments.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import dev.priraren.betteraugments.item.ArmorModifierItem;
import dev.priraren.betteraugments.network.OpenAugmentGuidePayload;
import dev.priraren.betteraugments.registry.ModBlocks;
import dev.priraren.betteraugments.registry.ModItems;
import dev.priraren.betteraugments.screen.ModScreenHandlers;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_12099;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class ModCommands
{
	private ModCommands()
	{
	}

	public static void register()
	{
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
		{
			// The bare command gives the kit, and the modifiers subcommand opens the screen
			// instead. Each path has its own executes handler, so neither runs the other.
			dispatcher.register(class_2170.method_9247("augmentkit")
				.executes(context -> giveStarterKit(context.getSource()))
				.then(class_2170.method_9247("modifiers")
					.executes(context -> openModifiers(context.getSource()))));

			dispatcher.register(class_2170.method_9247("minecraft+")
				.then(class_2170.method_9247("augments")
					.executes(context -> openAugmentGuide(context.getSource()))));
		});
	}

	private static int giveStarterKit(class_2168 source) throws CommandSyntaxException
	{
		if (!source.method_75037().hasPermission(class_12099.field_63210))
		{
			source.method_9213(class_2561.method_43470("Only operators can get the Better Augments starter kit."));
			return 0;
		}

		// Resolving the player throws a syntax exception when the command does not come from a
		// player, so a console caller fails here after passing the permission check.
		class_3222 player = source.method_9207();
		give(player, new class_1799(ModItems.RAW_AUGMENT, 16));
		give(player, new class_1799(ModItems.PULSE_CHARM));
		give(player, new class_1799(ModBlocks.AUGMENT_ANCHOR, 8));

		// Gives one stack of every registered modifier, in the order the registry returns them.
		for (ArmorModifierItem modifier : ModItems.getModifiers())
		{
			give(player, new class_1799(modifier));
		}

		source.method_9226(() -> class_2561.method_43470("Granted a Better Augments starter kit with all 40 modifiers."), false);
		return 1;
	}

	private static int openModifiers(class_2168 source) throws CommandSyntaxException
	{
		ModScreenHandlers.openFor(source.method_9207());
		return 1;
	}

	private static int openAugmentGuide(class_2168 source) throws CommandSyntaxException
	{
		class_3222 player = source.method_9207();
		ServerPlayNetworking.send(player, OpenAugmentGuidePayload.INSTANCE);
		return 1;
	}

	/**
	 * Tries to put the stack into the inventory first, and drops whatever insertion could not
	 * place at the player's feet, so a full inventory loses nothing.
	 */
	private static void give(class_3222 player, class_1799 stack)
	{
		if (!player.method_7270(stack))
		{
			player.method_7328(stack, false);
		}
	}
}
