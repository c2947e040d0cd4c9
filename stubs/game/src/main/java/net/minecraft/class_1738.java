package net.minecraft;

/**
 * Stand-in for Minecraft's ArmorItem (class_1738): using it equips it in its slot and puts the piece worn
 * there in the hand.
 */
public class class_1738 extends class_1792 {
	private final class_1304 slot;

	public class_1738(class_1304 slot, int maxDamage) {
		super(maxDamage);
		this.slot = slot;
	}

	public class_1304 getSlotType() {
		return slot;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 held = user.method_5998(hand);
		class_1304 equipmentSlot = user.method_32326(held);
		class_1799 worn = user.method_6118(equipmentSlot);
		// There is no binding-curse check and no check for an equal stack here; the game fails the
		// use in both cases.
		user.equipStack(equipmentSlot, held.copy());
		user.setStackInHand(hand, worn.copy());
		return class_1271.success(user.method_5998(hand));
	}
}
