/*
 * Enchantments are built by a builder that collects effects by component type; the codec in this
 * stub is backed only by toJson, which writes data-pack JSON, while the game's codec also reads it
 * back.
 */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Stand-in for Minecraft's Enchantment (class_1887) with its Definition (class_9427), Cost (class_9426) and
 * Builder (class_9700): a description, a definition, an exclusive set and effects by component type.
 */
public final class class_1887 {
	/**
	 * What an enchantment file of a data pack holds, written as the game writes it.
	 */
	public static final Codec<class_1887> CODEC = class_1887::toJson;

	private final class_2561 description;
	private final class_9427 definition;
	private final class_6885<class_1887> exclusiveSet;
	private final Map<class_9331<?>, Object> effects;

	private class_1887(class_2561 description, class_9427 definition, class_6885<class_1887> exclusiveSet, Map<class_9331<?>, Object> effects) {
		this.description = description;
		this.definition = definition;
		this.exclusiveSet = exclusiveSet;
		this.effects = effects;
	}

	public static class_9700 method_60030(class_9427 definition) {
		return new class_9700(definition);
	}

	public static class_9426 method_58440(int base) {
		return new class_9426(base, 0);
	}

	public static class_9427 method_58442(class_6885<class_1792> supportedItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
		return new class_9427(supportedItems, Optional.empty(), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
	}

	public static class_9427 method_58443(class_6885<class_1792> supportedItems, class_6885<class_1792> primaryItems, int weight, int maxLevel, class_9426 minCost, class_9426 maxCost, int anvilCost, class_9274... slots) {
		return new class_9427(supportedItems, Optional.of(primaryItems), weight, maxLevel, minCost, maxCost, anvilCost, List.of(slots));
	}

	public class_2561 description() {
		return description;
	}

	public class_9427 definition() {
		return definition;
	}

	public boolean hasEffect(class_9331<?> type) {
		return effects.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> getEffect(class_9331<List<T>> type) {
		return (List<T>) effects.getOrDefault(type, List.of());
	}

	public boolean slotMatches(class_1304 slot) {
		return definition.slots.stream().anyMatch(group -> group.matches(slot));
	}

	/**
	 * The DAMAGE value effects whose requirements hold, applied to the damage of a hit.
	 */
	public float modifyDamage(class_3218 world, int level, class_1297 victim, class_1282 source, float damage) {
		for (EffectEntry entry : getEffect(class_9701.field_51661)) {
			// The requirements see only the world, victim and damage source here, while the game's
			// loot context also carries the enchantment level.
			if (entry.requirements == null || entry.requirements.test(new class_47(world, victim, source))) {
				damage = ((EnchantmentValueEffect) entry.effect).apply(level, damage);
			}
		}
		return damage;
	}

	/**
	 * The POST_ATTACK effects of the given side whose requirements hold, run on the entity they name.
	 */
	public void onTargetDamaged(class_3218 world, int level, class_9699 context, class_9703 side, class_1297 victim, class_1282 source) {
		for (TargetedEffect targeted : getEffect(class_9701.field_51665)) {
			// As in modifyDamage, no enchantment level reaches the requirements here, unlike in
			// the game.
			if (targeted.enchanted != side || (targeted.requirements != null && !targeted.requirements.test(new class_47(world, victim, source)))) {
				continue;
			}
			class_1297 affected = switch (targeted.affected) {
				case field_51683 -> source.method_5529();
				case DAMAGING_ENTITY -> source.method_5526();
				case field_51685 -> victim;
			};
			if (affected != null) {
				((class_9721) targeted.effect).method_60220(world, level, context, affected, affected.getPos());
			}
		}
	}

	private JsonObject toJson() {
		JsonObject json = new JsonObject();
		JsonObject descriptionJson = new JsonObject();
		descriptionJson.addProperty("translate", ((class_5250) description).getKey());
		json.add("description", descriptionJson);
		json.add("exclusive_set", exclusiveSet.toJson());
		json.add("supported_items", definition.supportedItems.toJson());
		definition.primaryItems.ifPresent(primary -> json.add("primary_items", primary.toJson()));
		json.addProperty("weight", definition.weight);
		json.addProperty("max_level", definition.maxLevel);
		json.add("min_cost", definition.minCost.toJson());
		json.add("max_cost", definition.maxCost.toJson());
		json.addProperty("anvil_cost", definition.anvilCost);
		JsonArray slots = new JsonArray();
		definition.slots.forEach(slot -> slots.add(slot.asString()));
		json.add("slots", slots);
		JsonObject effectsJson = new JsonObject();
		effects.forEach((type, value) -> effectsJson.add(class_7923.field_51832.getId(type).toString(), effectToJson(value)));
		json.add("effects", effectsJson);
		return json;
	}

	private static JsonElement effectToJson(Object value) {
		if (!(value instanceof List<?> list)) {
			return new JsonObject();
		}
		JsonArray array = new JsonArray();
		for (Object item : list) {
			JsonObject entryJson = new JsonObject();
			if (item instanceof TargetedEffect targeted) {
				entryJson.add("effect", class_9721.toJson((class_9721) targeted.effect));
				entryJson.addProperty("enchanted", targeted.enchanted.asString());
				entryJson.addProperty("affected", targeted.affected.asString());
				if (targeted.requirements != null) {
					entryJson.add("requirements", targeted.requirements.toJson());
				}
			} else {
				EffectEntry entry = (EffectEntry) item;
				EnchantmentValueEffect effect = (EnchantmentValueEffect) entry.effect;
				JsonObject effectJson = new JsonObject();
				effectJson.addProperty("type", class_7923.ENCHANTMENT_VALUE_EFFECT_TYPE.getId(effect.getCodec()).toString());
				effect.getCodec().encodeUnchecked(effect, effectJson);
				entryJson.add("effect", effectJson);
				if (entry.requirements != null) {
					entryJson.add("requirements", entry.requirements.toJson());
				}
			}
			array.add(entryJson);
		}
		return array;
	}

	public record class_9426(int base, int perLevelAboveFirst) {
		JsonObject toJson() {
			JsonObject json = new JsonObject();
			json.addProperty("base", base);
			json.addProperty("per_level_above_first", perLevelAboveFirst);
			return json;
		}
	}

	public record class_9427(class_6885<class_1792> supportedItems, Optional<class_6885<class_1792>> primaryItems, int weight, int maxLevel,
							 class_9426 minCost, class_9426 maxCost, int anvilCost, List<class_9274> slots) {
	}

	public record TargetedEffect(class_9703 enchanted, class_9703 affected, Object effect, class_5341 requirements) {
	}

	public record EffectEntry(Object effect, class_5341 requirements) {
	}

	public static final class class_9700 {
		private final class_9427 definition;
		private class_6885<class_1887> exclusiveSet = class_6885.method_40246();
		private final Map<class_9331<?>, Object> effects = new LinkedHashMap<>();

		private class_9700(class_9427 definition) {
			this.definition = definition;
		}

		public class_9700 method_60061(class_6885<class_1887> exclusiveSet) {
			this.exclusiveSet = exclusiveSet;
			return this;
		}

		public class_9700 method_60062(class_9331<class_3902> type) {
			effects.put(type, class_3902.INSTANCE);
			return this;
		}

		public class_9700 method_60063(class_9331<?> type, class_9703 enchanted, class_9703 affected, Object effect) {
			return add(type, new TargetedEffect(enchanted, affected, effect, null));
		}

		public class_9700 method_60064(class_9331<?> type, class_9703 enchanted, class_9703 affected, Object effect, class_5341.class_210 requirements) {
			return add(type, new TargetedEffect(enchanted, affected, effect, requirements.build()));
		}

		public class_9700 method_60066(class_9331<?> type, Object effect) {
			return add(type, new EffectEntry(effect, null));
		}

		@SuppressWarnings("unchecked")
		private class_9700 add(class_9331<?> type, Object entry) {
			((List<Object>) effects.computeIfAbsent(type, key -> new ArrayList<>())).add(entry);
			return this;
		}

		public class_1887 method_60060(class_2960 id) {
			class_2561 description = class_2561.method_43471("enchantment." + id.getNamespace() + "." + id.getPath().replace('/', '.'));
			return new class_1887(description, definition, exclusiveSet, effects);
		}
	}

	@Override
	public String toString() {
		return "Enchantment " + description.getString() + " " + Arrays.toString(definition.slots.toArray());
	}
}
