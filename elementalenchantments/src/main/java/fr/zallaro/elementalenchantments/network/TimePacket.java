/*
 * A network payload carrying two booleans, isDay and isNight, under the time_packet identifier;
 * Packets registers it with CODEC for server-to-client play traffic.
 */
package fr.zallaro.elementalenchantments.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record TimePacket(boolean isDay, boolean isNight) implements class_8710 {
	public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "time_packet");
	public static final class_8710.class_9154<TimePacket> PAYLOAD_ID = new class_8710.class_9154<>(IDENTIFIER);
	/**
	 * The fields go on the wire in pair order, isDay then isNight, and are read back in that order
	 * into the constructor, so reordering the pairs changes the format.
	 */
	public static final class_9139<class_9129, TimePacket> CODEC = class_9139.method_56435(
			class_9135.field_48547, TimePacket::isDay,
			class_9135.field_48547, TimePacket::isNight,
			TimePacket::new
	);
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return PAYLOAD_ID; }
	
}
