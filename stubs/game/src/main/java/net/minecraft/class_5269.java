package net.minecraft;

/**
 * Stand-in for Minecraft's MutableWorldProperties (class_5269): time of day and the weather to come.
 */
public class class_5269 {
	private long timeOfDay;
	private boolean thundering;

	public long getTimeOfDay() {
		return timeOfDay;
	}

	public void setTimeOfDay(long timeOfDay) {
		this.timeOfDay = timeOfDay;
	}

	public boolean isThundering() {
		return thundering;
	}

	public void setThundering(boolean thundering) {
		this.thundering = thundering;
	}
}
