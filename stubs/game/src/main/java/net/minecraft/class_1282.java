package net.minecraft;

/**
 * Stand-in for Minecraft's DamageSource (class_1282): its name, the direct source and the attacker.
 */
public record class_1282(String name, class_1297 source, class_1297 attacker) {
	public class_1297 method_5526() {
		return source;
	}

	public class_1297 method_5529() {
		return attacker;
	}

	public boolean isDirect() {
		return source == attacker;
	}
}
