package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's BowItem (class_1753): released after being drawn, it shoots an arrow at 3.0 times
 * its pull.
 */
public class class_1753 extends class_1811 {
	public class_1753(int maxDamage) {
		super(maxDamage);
	}

	public static float method_7722(int useTicks) {
		float pull = useTicks / 20.0f;
		pull = (pull * pull + pull * 2.0f) / 3.0f;
		return Math.min(pull, 1.0f);
	}

	/**
	 * Release after drawing for a number of ticks.
	 */
	public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int useTicks) {
		float pull = method_7722(useTicks);
		if (pull < 0.1f || !(world instanceof class_3218 serverWorld)) {
			return;
		}
		class_1268 hand = user.method_6047() == stack ? class_1268.MAIN_HAND : class_1268.OFF_HAND;
		// An arrow is always shot here; the game needs arrows in the inventory unless the shooter
		// is in creative.
		method_57393(serverWorld, user, hand, stack, List.of(new class_1799(class_1802.ARROW)), pull * 3.0f, 1.0f, pull == 1.0f, null);
	}
}
