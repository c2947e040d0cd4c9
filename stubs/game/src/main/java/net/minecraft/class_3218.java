package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Stand-in for Minecraft's ServerWorld (class_3218): its players, and a tick that runs the weather, the
 * time and the entities.
 */
public class class_3218 extends class_1937 {
	private final List<class_3222> players = new ArrayList<>();

	public class_3218(class_5269 properties, class_5455 registryManager, class_2874 dimension) {
		super(properties, class_5321.method_29179(class_7924.DIMENSION, class_2960.method_60656("overworld")), registryManager,
				class_6880.of(dimension), () -> null, false, false, 0L, 1000000);
	}

	public List<class_3222> method_18456() {
		return players;
	}

	public void method_18213(class_3222 player) {
		addPlayer(player);
	}

	public void method_18215(class_3222 player) {
		addPlayer(player);
	}

	/**
	 * Takes in an entity that arrives from another dimension.
	 */
	public void method_18769(class_1297 entity) {
		if (entity instanceof class_3222 player) {
			addPlayer(player);
		} else {
			spawnEntity(entity);
		}
	}

	private void addPlayer(class_3222 player) {
		players.add(player);
		spawnEntity(player);
	}

	public void method_18765(BooleanSupplier shouldKeepTicking) {
		method_39501();
		method_29203();
		for (class_1297 entity : new ArrayList<>(entities)) {
			entity.method_5773();
		}
	}

	protected void method_29203() {
		// The clock always advances here; the game advances it only while the daylight cycle game
		// rule is on.
		properties.setTimeOfDay(properties.getTimeOfDay() + 1L);
	}

	private void method_39501() {
		thundering = properties.isThundering();
	}

	public void setTimeOfDay(long timeOfDay) {
		properties.setTimeOfDay(timeOfDay);
	}

	/**
	 * Sets the weather to come; the world turns to it on its next weather tick.
	 */
	public void setWeather(boolean thundering) {
		properties.setThundering(thundering);
	}

	public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
		particles.add(particle.getType().getId() + " x" + count);
		return count;
	}
}
