package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's Language (class_2477): en_us, from every assets/&lt;namespace&gt;/lang/en_us.json on
 * the class path of the game and its mods.
 */
public final class class_2477 {
	private static class_2477 instance;
	private final Map<String, String> translations = new HashMap<>();

	public static synchronized class_2477 getInstance() {
		if (instance == null) {
			instance = new class_2477();
			instance.load("minecraft");
			net.fabricmc.loader.impl.FabricLoaderImpl.INSTANCE.getModIds().forEach(instance::load);
		}
		return instance;
	}

	private void load(String namespace) {
		try {
			Enumeration<URL> files = class_2477.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json");
			while (files.hasMoreElements()) {
				try (InputStream in = files.nextElement().openStream()) {
					JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					json.entrySet().forEach(entry -> translations.put(entry.getKey(), entry.getValue().getAsString()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public String get(String key) {
		return translations.getOrDefault(key, key);
	}
}
