package net.minecraft;

/**
 * Stand-in for Minecraft's Item (class_1792): its durability, and a use that does nothing by default.
 */
public class class_1792 {
	private final int maxDamage;

	public class_1792(int maxDamage) {
		this.maxDamage = maxDamage;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.pass(user.method_5998(hand));
	}

	@Override
	public String toString() {
		class_2960 id = class_7923.ITEM.getId(this);
		return id == null ? super.toString() : id.toString();
	}
}
