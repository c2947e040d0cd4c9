package net.minecraft;

/**
 * Stand-in for Minecraft's Entity (class_1297): position, velocity, ground, fire and frozen ticks.
 */
public class class_1297 {
	private final class_1299<?> type;
	private final class_1937 world;
	public boolean field_6037;
	private double x;
	private double y;
	private double z;
	private class_243 velocity = class_243.ZERO;
	private boolean onGround;
	private int fireTicks;
	private int frozenTicks;
	protected boolean inPowderSnow;
	private float yaw;
	private float pitch;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1299<?> getType() {
		return type;
	}

	public class_1937 method_37908() {
		return world;
	}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_243 getPos() {
		return new class_243(x, y, z);
	}

	/**
	 * Half the height of a standing mob above the feet (the game picks a random height; the stand-in does not).
	 */
	public double method_23319() {
		return y + 0.9;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void method_18800(double x, double y, double z) {
		velocity = new class_243(x, y, z);
	}

	public void method_5762(double x, double y, double z) {
		velocity = new class_243(velocity.x() + x, velocity.y() + y, velocity.z() + z);
	}

	public class_243 getVelocity() {
		return velocity;
	}

	public boolean isOnGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public void setRotation(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/**
	 * The facing as a unit vector, as the game derives it from yaw and pitch.
	 */
	public class_243 getRotationVector() {
		double pitchRad = Math.toRadians(pitch);
		double yawRad = Math.toRadians(-yaw);
		return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
	}

	public boolean method_5809() {
		return fireTicks > 0;
	}

	public int getFireTicks() {
		return fireTicks;
	}

	public void setFireTicks(int fireTicks) {
		this.fireTicks = fireTicks;
	}

	/**
	 * Sets the fire to last at least this long, in seconds.
	 */
	public void method_5639(float seconds) {
		fireTicks = Math.max(fireTicks, (int) Math.floor(seconds * 20.0f));
	}

	public int method_32312() {
		return frozenTicks;
	}

	public void method_32317(int frozenTicks) {
		this.frozenTicks = frozenTicks;
	}

	public boolean method_32314() {
		return frozenTicks >= 140;
	}

	public void setInPowderSnow(boolean inPowderSnow) {
		this.inPowderSnow = inPowderSnow;
	}

	public boolean method_5643(class_1282 source, float amount) {
		return false;
	}

	public boolean method_7325() {
		return false;
	}

	public class_1799 method_59958() {
		return null;
	}

	/**
	 * One game tick: fire burns down.
	 */
	public void method_5773() {
		// Burning deals no damage here, unlike the game, which hurts a burning entity every 20
		// ticks.
		if (fireTicks > 0) {
			fireTicks--;
		}
	}
}
