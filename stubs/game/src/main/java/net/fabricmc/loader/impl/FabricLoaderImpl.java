/*
 * Entrypoints and mixins must be plain strings here, since strings() calls getAsString on each.
 * Fabric Loader also accepts objects, with an adapter and value or a config and environment, and
 * applies mixins by environment.
 */
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Fabric Loader's implementation: every fabric.mod.json on the class path is a mod; its
 * entrypoints are created once each and called as Fabric calls them (main, then client).
 */
public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

	private final List<Mod> mods = findMods();
	private final Map<String, Object> instances = new HashMap<>();
	private final List<String> invoked = new ArrayList<>();
	private boolean started;

	public record Mod(String id, Map<String, List<String>> entrypoints, List<String> mixins) {
	}

	private static List<Mod> findMods() {
		List<Mod> mods = new ArrayList<>();
		try {
			Enumeration<URL> files = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
			while (files.hasMoreElements()) {
				try (InputStream in = files.nextElement().openStream()) {
					JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
					Map<String, List<String>> entrypoints = new LinkedHashMap<>();
					if (json.has("entrypoints")) {
						json.getAsJsonObject("entrypoints").entrySet().forEach(entry -> entrypoints.put(entry.getKey(), strings(entry.getValue())));
					}
					mods.add(new Mod(json.get("id").getAsString(), entrypoints, json.has("mixins") ? strings(json.get("mixins")) : List.of()));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return mods;
	}

	private static List<String> strings(JsonElement array) {
		List<String> values = new ArrayList<>();
		array.getAsJsonArray().forEach(value -> values.add(value.getAsString()));
		return values;
	}

	public List<String> getModIds() {
		return mods.stream().map(Mod::id).toList();
	}

	public List<String> getMixinConfigs() {
		return mods.stream().flatMap(mod -> mod.mixins().stream()).toList();
	}

	@Override
	public boolean isModLoaded(String id) {
		return mods.stream().anyMatch(mod -> mod.id().equals(id));
	}

	@Override
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		mods.forEach(mod -> entrypoints.addAll(getEntrypoints(mod.id(), key, type)));
		return entrypoints;
	}

	public synchronized <T> List<T> getEntrypoints(String modId, String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (Mod mod : mods) {
			if (mod.id().equals(modId)) {
				for (String className : mod.entrypoints().getOrDefault(key, List.of())) {
					entrypoints.add(type.cast(instances.computeIfAbsent(className, FabricLoaderImpl::create)));
				}
			}
		}
		return entrypoints;
	}

	/**
	 * The whole entry is taken as a class name built with its no-argument constructor; Fabric
	 * Loader also accepts Class::member references to a static field or method.
	 */
	private static Object create(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + className, e);
		}
	}

	@Override
	public Path getGameDir() {
		return Paths.get(System.getProperty("fabric.gameDir", ".")).toAbsolutePath();
	}

	@Override
	public Path getConfigDir() {
		return getGameDir().resolve("config");
	}

	/**
	 * Calls the main entrypoints of every mod.
	 */
	public void invokeMain() {
		for (ModInitializer entrypoint : getEntrypoints("main", ModInitializer.class)) {
			invoked.add("main:" + entrypoint.getClass().getName());
			entrypoint.onInitialize();
		}
	}

	/**
	 * The client's start, once: the main entrypoints, then the client ones.
	 */
	public synchronized void startClient() {
		if (started) {
			return;
		}
		started = true;
		invokeMain();
		for (ClientModInitializer entrypoint : getEntrypoints("client", ClientModInitializer.class)) {
			invoked.add("client:" + entrypoint.getClass().getName());
			entrypoint.onInitializeClient();
		}
	}

	public List<String> getInvokedEntrypoints() {
		return Collections.unmodifiableList(invoked);
	}
}
