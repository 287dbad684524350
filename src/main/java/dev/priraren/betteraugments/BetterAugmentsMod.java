/*
 * Runs the mod's shared setup. onInitialize registers items, blocks, screen handlers, networking,
 * player modifiers, item groups and commands in that fixed order, then logs a single line. The id
 * helper pairs MOD_ID with a path, so every key built through it shares one namespace.
 */
package dev.priraren.betteraugments;

import dev.priraren.betteraugments.command.ModCommands;
import dev.priraren.betteraugments.modifier.ModPlayerModifiers;
import dev.priraren.betteraugments.network.ModNetworking;
import dev.priraren.betteraugments.registry.ModBlocks;
import dev.priraren.betteraugments.registry.ModItemGroups;
import dev.priraren.betteraugments.registry.ModItems;
import dev.priraren.betteraugments.screen.ModScreenHandlers;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BetterAugmentsMod implements ModInitializer {
	public static final String MOD_ID = "betteraugments";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Builds a class_2960 with MOD_ID as its namespace; id("guide") combines "betteraugments" with
	 * "guide".
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655(MOD_ID, path);
	}

	@Override
	public void onInitialize() {
		ModItems.register();
		ModBlocks.register();
		ModScreenHandlers.register();
		ModNetworking.register();
		ModPlayerModifiers.register();
		ModItemGroups.register();
		ModCommands.register();
		LOGGER.info("Better Augments initialized for Minecraft 1.21.11");
	}
}
