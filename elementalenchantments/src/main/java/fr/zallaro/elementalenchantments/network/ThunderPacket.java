/*
 * A network payload carrying one boolean, isThundering, under the weather_thunder_packet
 * identifier; Packets registers it with CODEC for server-to-client play traffic.
 */
package fr.zallaro.elementalenchantments.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ThunderPacket(boolean isThundering) implements class_8710 {
	public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "weather_thunder_packet");
	public static final class_8710.class_9154<ThunderPacket> PAYLOAD_ID = new class_8710.class_9154<>(IDENTIFIER);
	/**
	 * The accessor supplies the value when writing, and the constructor rebuilds the record when
	 * reading.
	 */
	public static final class_9139<class_9129, ThunderPacket> CODEC = class_9139.method_56434(
			class_9135.field_48547, ThunderPacket::isThundering,
			ThunderPacket::new
	);
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return PAYLOAD_ID; }
}
