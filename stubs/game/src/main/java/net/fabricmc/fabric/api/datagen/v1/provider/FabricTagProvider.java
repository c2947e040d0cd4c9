/*
 * run blocks on the registries future and writes at once, unlike Fabric API's provider, which
 * returns a future.
 */
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7924;

/**
 * Stand-in for Fabric API's FabricTagProvider (with Minecraft's TagProvider configure, method_10514): each
 * tag it builds is written to data/&lt;namespace&gt;/tags/&lt;registry&gt;/&lt;path&gt;.json with "replace" and "values".
 */
public abstract class FabricTagProvider<T> implements class_2405 {
	private final FabricDataOutput output;
	private final class_5321<? extends class_2378<T>> registry;
	private final CompletableFuture<class_7225.class_7874> registriesFuture;
	private final Map<class_6862<T>, FabricTagBuilder> builders = new LinkedHashMap<>();

	protected FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registry, CompletableFuture<class_7225.class_7874> registriesFuture) {
		this.output = output;
		this.registry = registry;
		this.registriesFuture = registriesFuture;
	}

	protected abstract void method_10514(class_7225.class_7874 lookup);

	protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
		return builders.computeIfAbsent(tag, key -> new FabricTagBuilder());
	}

	@Override
	public String method_10321() {
		return "Tags for " + registry.getValue();
	}

	@Override
	public void run() throws IOException {
		method_10514(registriesFuture.join());
		for (Map.Entry<class_6862<T>, FabricTagBuilder> tag : builders.entrySet()) {
			class_2960 id = tag.getKey().comp_327();
			JsonObject json = new JsonObject();
			json.addProperty("replace", tag.getValue().replace);
			json.add("values", tag.getValue().values);
			JsonFiles.write(output.getPath().resolve("data/" + id.getNamespace() + "/tags/" + registry.getValue().getPath() + "/" + id.getPath() + ".json"), json);
		}
	}

	/**
	 * This builder only adds element keys and optional tags and sets replace; Fabric API's tag
	 * builder also adds required tags and optional elements, among others.
	 */
	public final class FabricTagBuilder {
		private boolean replace;
		private final JsonArray values = new JsonArray();

		public FabricTagBuilder add(class_5321<T> key) {
			values.add(key.getValue().toString());
			return this;
		}

		public FabricTagBuilder addOptionalTag(class_2960 tag) {
			JsonObject entry = new JsonObject();
			entry.addProperty("id", "#" + tag);
			entry.addProperty("required", false);
			values.add((JsonElement) entry);
			return this;
		}

		public FabricTagBuilder setReplace(boolean replace) {
			this.replace = replace;
			return this;
		}
	}

	public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
		public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
			super(output, class_7924.field_41197, registriesFuture);
		}
	}

	public abstract static class EnchantmentTagProvider extends FabricTagProvider<class_1887> {
		public EnchantmentTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
			super(output, class_7924.field_41265, registriesFuture);
		}
	}
}
