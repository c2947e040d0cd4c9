package net.minecraft;

/**
 * Stand-in for Minecraft's DamageSources (class_8109).
 */
public final class class_8109 {
	/**
	 * A new source on every call; the game returns one shared freeze source.
	 */
	public class_1282 method_48836() {
		return new class_1282("freeze", null, null);
	}

	public class_1282 mobAttack(class_1309 attacker) {
		return new class_1282("mob", attacker, attacker);
	}

	public class_1282 playerAttack(class_1657 attacker) {
		return new class_1282("player", attacker, attacker);
	}
}
