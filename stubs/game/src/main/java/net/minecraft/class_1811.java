package net.minecraft;

import java.util.List;

/**
 * Stand-in for Minecraft's RangedWeaponItem (class_1811): shoots one projectile per loaded item, along the
 * shooter's facing at the given speed (no spread in the stand-in).
 */
public class class_1811 extends class_1792 {
	public class_1811(int maxDamage) {
		super(maxDamage);
	}

	protected void method_57393(class_3218 world, class_1309 shooter, class_1268 hand, class_1799 stack, List<class_1799> projectiles, float speed, float divergence, boolean critical, class_1309 target) {
		for (class_1799 projectile : projectiles) {
			class_1665 arrow = class_1299.ARROW.create(world);
			arrow.setOwner(shooter);
			arrow.setPosition(shooter.method_23317(), shooter.method_23318() + 1.5, shooter.method_23321());
			class_243 facing = shooter.getRotationVector();
			arrow.method_18800(facing.x() * speed, facing.y() * speed, facing.z() * speed);
			// The weapon takes no wear here; the game damages the bow by one for each shot.
			world.spawnEntity(arrow);
		}
	}
}
