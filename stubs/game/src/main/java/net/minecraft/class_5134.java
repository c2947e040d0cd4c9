package net.minecraft;

/**
 * Stand-in for Minecraft's EntityAttributes (class_5134): the two attributes the code reads.
 */
public final class class_5134 {
	public static final class_6880<class_1320> field_23718 = class_6880.of(new class_1320("attribute.name.generic.knockback_resistance", 0.0));
	public static final class_6880<class_1320> field_23721 = class_6880.of(new class_1320("attribute.name.generic.attack_damage", 2.0));

	private class_5134() {
	}
}
