package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_437;

/**
 * Stand-in for MidnightLib's MidnightConfig: a config class's static @Entry fields are read from
 * config/&lt;modid&gt;.json by name and the file is written back with the current values; its screen lists the
 * entries, labelled &lt;modid&gt;.midnightconfig.&lt;field&gt; and titled &lt;modid&gt;.midnightconfig.title.
 */
public abstract class MidnightConfig {
	private static final Map<String, Class<?>> CONFIGS = new HashMap<>();
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Entry {
		boolean isSlider() default false;

		double min() default Double.MIN_NORMAL;

		double max() default Double.MAX_VALUE;
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.FIELD)
	public @interface Comment {
		boolean centered() default false;
	}

	public static void init(String modid, Class<?> config) {
		CONFIGS.put(modid, config);
		Path file = configFile(modid);
		try {
			if (Files.exists(file)) {
				// A malformed file throws here, whereas MidnightLib catches the read error and
				// rewrites the file from the current values.
				JsonObject json = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
				for (Field field : entries(config)) {
					if (json.has(field.getName())) {
						field.set(null, read(json.get(field.getName()), field.getType()));
					}
				}
			}
			write(modid);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void write(String modid) {
		JsonObject json = new JsonObject();
		try {
			for (Field field : entries(CONFIGS.get(modid))) {
				json.add(field.getName(), GSON.toJsonTree(field.get(null)));
			}
			Path file = configFile(modid);
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Path configFile(String modid) {
		return FabricLoader.getInstance().getConfigDir().resolve(modid + ".json");
	}

	public static class_437 getScreen(class_437 parent, String modid) {
		return new MidnightConfigScreen(parent, modid);
	}

	private static List<Field> entries(Class<?> config) {
		List<Field> entries = new ArrayList<>();
		for (Field field : config.getFields()) {
			if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(Entry.class)) {
				entries.add(field);
			}
		}
		return entries;
	}

	private static Object read(JsonElement value, Class<?> type) {
		if (type == int.class) {
			return value.getAsInt();
		} else if (type == float.class) {
			return value.getAsFloat();
		} else if (type == double.class) {
			return value.getAsDouble();
		} else if (type == boolean.class) {
			return value.getAsBoolean();
		}
		// Any other type is read as a plain string, so enum or list entries fail in field.set
		// here, while MidnightLib deserializes them with Gson.
		return value.getAsString();
	}

	/**
	 * The config screen: one line per comment and entry, in the config class's order, with the entry's value.
	 */
	public static final class MidnightConfigScreen extends class_437 {
		private final class_437 parent;
		private final List<String> lines = new ArrayList<>();

		/**
		 * This screen only gathers text lines, unlike MidnightLib's, which builds editable widgets
		 * with reset and save buttons.
		 */
		private MidnightConfigScreen(class_437 parent, String modid) {
			super(class_2561.method_43471(modid + ".midnightconfig.title"));
			this.parent = parent;
			try {
				for (Field field : CONFIGS.get(modid).getFields()) {
					String label = class_2561.method_43471(modid + ".midnightconfig." + field.getName()).getString();
					if (field.isAnnotationPresent(Entry.class)) {
						lines.add(label + ": " + field.get(null));
					} else if (field.isAnnotationPresent(Comment.class)) {
						lines.add(label);
					}
				}
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}

		public class_437 getParent() {
			return parent;
		}

		public List<String> getLines() {
			return lines;
		}
	}
}
