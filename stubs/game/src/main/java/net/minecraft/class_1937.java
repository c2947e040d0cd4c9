package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Stand-in for Minecraft's World (class_1937): side, time of day (day below 13000, night from 13000, neither
 * in a dimension with fixed time), thunder, registries, blocks, and the entities, sounds and particles it
 * holds (recorded, not rendered).
 */
public abstract class class_1937 {
	public final boolean field_9236;
	protected final class_5269 properties;
	private final class_5455 registryManager;
	private final class_6880<class_2874> dimensionEntry;
	private final class_8109 damageSources = new class_8109();
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	protected boolean thundering;
	public final List<class_1297> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final List<String> particles = new ArrayList<>();

	protected class_1937(class_5269 properties, class_5321<class_1937> registryRef, class_5455 registryManager, class_6880<class_2874> dimensionEntry, Supplier<class_3695> profiler, boolean isClient, boolean debugWorld, long biomeAccess, int maxChainedNeighborUpdates) {
		this.properties = properties;
		this.registryManager = registryManager;
		this.dimensionEntry = dimensionEntry;
		this.field_9236 = isClient;
		this.thundering = properties.isThundering();
	}

	public long getTimeOfDay() {
		return properties.getTimeOfDay();
	}

	/**
	 * Day is read from the clock here; the game reads sky darkness, so rain or thunder there can
	 * end the day early.
	 */
	public boolean method_8530() {
		return !dimensionEntry.value().hasFixedTime() && getTimeOfDay() % 24000L < 13000L;
	}

	public boolean method_23886() {
		return !dimensionEntry.value().hasFixedTime() && !method_8530();
	}

	public boolean method_8546() {
		return thundering;
	}

	public class_5455 method_30349() {
		return registryManager;
	}

	public class_8109 method_48963() {
		return damageSources;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2680.AIR);
	}

	public void setBlockState(class_2338 pos, class_2680 state) {
		blocks.put(pos, state);
	}

	public class_2818 method_8497(int chunkX, int chunkZ) {
		return new class_2818(this, chunkX, chunkZ);
	}

	public boolean spawnEntity(class_1297 entity) {
		entities.add(entity);
		return true;
	}

	/**
	 * An entity's status for the clients that watch it (an animation or a sound there); nothing here shows it.
	 */
	public void method_8421(class_1297 entity, byte status) {
	}

	public void playSound(class_3414 sound, class_243 pos, float volume, float pitch) {
		sounds.add(sound.id().toString());
	}
}
