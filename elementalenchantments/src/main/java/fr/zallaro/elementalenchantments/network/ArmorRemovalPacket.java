/*
 * A network payload carrying one boolean flag; its CODEC writes the flag and rebuilds the record
 * from it, and Packets registers it under PAYLOAD_ID for server-to-client play traffic.
 */
package fr.zallaro.elementalenchantments.network;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ArmorRemovalPacket(boolean preventArmorRemoval) implements class_8710 {
	public static final class_2960 IDENTIFIER = class_2960.method_60655("elementalenchantments", "armor_removal_packet");
	public static final class_8710.class_9154<ArmorRemovalPacket> PAYLOAD_ID = new class_8710.class_9154<>(IDENTIFIER);
	/**
	 * The single-field codec reads the value through the accessor on write and passes the decoded
	 * value to the constructor on read.
	 */
	public static final class_9139<class_9129, ArmorRemovalPacket> CODEC = class_9139.method_56434(
			class_9135.field_48547, ArmorRemovalPacket::preventArmorRemoval,
			ArmorRemovalPacket::new
	);
	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return PAYLOAD_ID; }
}
