/*
 * Defines a reusable charm item that, when used, gives the user a short movement boost and then
 * goes on cooldown. The cooldown check and the cooldown start run on both client and server, while
 * the effects, particles and sound are applied on the server only.
 */
package dev.priraren.betteraugments.item;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class PulseCharmItem extends class_1792
{
	/**
	 * At 20 ticks per second this is 400 ticks, or 20 seconds. The boost lasts 240 ticks, or 12
	 * seconds, which is shorter than the cooldown, so boosts never chain.
	 */
	private static final int COOLDOWN_TICKS = 20 * 20;
	private static final int BOOST_TICKS = 20 * 12;

	public PulseCharmItem(class_1792.class_1793 settings)
	{
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand)
	{
		class_1799 stack = user.method_5998(hand);
		if (user.method_7357().method_7904(stack))
		{
			// While the cooldown runs, use fails right away and nothing else happens.
			return class_1269.field_5814;
		}

		if (!world.method_8608())
		{
			// Amplifier 1 means level II of this effect. The third effect lasts only 4 seconds,
			// which is 80 ticks.
			user.method_6092(new class_1293(class_1294.field_5904, BOOST_TICKS, 1));
			user.method_6092(new class_1293(class_1294.field_5913, BOOST_TICKS, 0));
			user.method_6092(new class_1293(class_1294.field_5912, 20 * 4, 0));
			class_3218 serverWorld = (class_3218) world;
			serverWorld.method_65096(class_2398.field_11207, user.method_23317(), user.method_23323(0.5D), user.method_23321(), 18, 0.35D, 0.5D, 0.35D, 0.02D);
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_23116, class_3419.field_15248, 0.75F, 1.15F);
		}

		// The cooldown is set on both sides, so the client also greys out the item without waiting
		// for the server.
		user.method_7357().method_62835(stack, COOLDOWN_TICKS);
		return class_1269.field_5812;
	}

	@Override
	public boolean method_7886(class_1799 stack)
	{
		return true;
	}
}
