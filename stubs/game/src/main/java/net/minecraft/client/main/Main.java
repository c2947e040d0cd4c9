package net.minecraft.client.main;

import java.lang.reflect.Method;

import net.minecraft.class_2874;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5269;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the game's start, as the example run: a server world at night in a thunderstorm, and one
 * player joining from the client. It prints the server world's state next to what the client now mirrors
 * of it (the mod's client state, set by the packets the join sends).
 */
public final class Main {
	private static final String CLIENT_STATE = "fr.zallaro.elementalenchantments.ElementalEnchantmentsClient";
	private static final String SERVER_CONFIG = "fr.zallaro.elementalenchantments.Utils";

	/**
	 * Ignores args, unlike the game's entry point, which parses launch options.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		class_5269 properties = new class_5269();
		properties.setTimeOfDay(18000L);
		properties.setThundering(true);
		class_3218 world = new class_3218(properties, MinecraftServer.getRegistryManager(), class_2874.OVERWORLD);
		world.method_18213(new class_3222(world, "Player"));

		System.out.printf("server: day=%s night=%s thundering=%s preventArmorRemoval=%s%n", world.method_8530(), world.method_23886(),
				world.method_8546(), call(SERVER_CONFIG, "isServerArmorRemovalPrevented"));
		System.out.printf("client: day=%s night=%s thundering=%s preventArmorRemoval=%s%n", call(CLIENT_STATE, "getIsServerDay"),
				call(CLIENT_STATE, "getIsServerNight"), call(CLIENT_STATE, "getIsServerThundering"), call(CLIENT_STATE, "isCursedArmorRemovalPrevented"));
	}

	private static Object call(String className, String method) throws ReflectiveOperationException {
		Method getter = Class.forName(className).getMethod(method);
		return getter.invoke(null);
	}

	private Main() {
	}
}
