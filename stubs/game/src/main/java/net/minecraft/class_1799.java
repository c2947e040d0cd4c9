/*
 * The packet codec in this stub sends only the count, item, damage and three components, so
 * enchantments and any other components are lost in a round trip; the game's codec sends every
 * component change.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Minecraft's ItemStack (class_1799): an item, a count, durability, its components
 * (field_49270), and the optional packet codec (field_49268, the class's first anonymous class) that sends
 * a stack with its item, count, damage and components.
 */
public final class class_1799 {
	public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);

	public static final class_9139<class_9129, class_1799> field_49268 = new class_9139<>() {
		@Override
		public class_1799 decode(class_9129 buf) {
			int count = buf.readInt();
			if (count <= 0) {
				return EMPTY;
			}
			class_1799 stack = new class_1799(class_7923.ITEM.get(buf.readIdentifier()), count);
			stack.damage = buf.readInt();
			if (buf.readBoolean()) {
				stack.field_49270.method_57938(class_9334.field_49631, readText(buf));
			}
			if (buf.readBoolean()) {
				stack.field_49270.method_57938(class_9334.field_50239, readText(buf));
			}
			if (buf.readBoolean()) {
				Map<String, String> nbt = new LinkedHashMap<>();
				for (int i = buf.readInt(); i > 0; i--) {
					nbt.put(buf.readString(), buf.readString());
				}
				stack.field_49270.method_57938(class_9334.field_49628, new class_9279(nbt));
			}
			return stack;
		}

		@Override
		public void encode(class_9129 buf, class_1799 stack) {
			buf.writeInt(stack.count);
			if (stack.count <= 0) {
				return;
			}
			class_9335 components = stack.field_49270;
			buf.writeIdentifier(class_7923.ITEM.getId(stack.item));
			buf.writeInt(stack.damage);
			writeText(buf, components.method_57829(class_9334.field_49631));
			writeText(buf, components.method_57829(class_9334.field_50239));
			class_9279 customData = components.method_57829(class_9334.field_49628);
			buf.writeBoolean(customData != null);
			if (customData != null) {
				buf.writeInt(customData.nbt().size());
				customData.nbt().forEach((key, value) -> {
					buf.writeString(key);
					buf.writeString(value);
				});
			}
		}
	};

	private final class_1792 item;
	private int count;
	private int damage;
	private final class_9335 field_49270;

	public class_1799(class_1792 item) {
		this(item, 1);
	}

	public class_1799(class_1792 item, int count) {
		this(item, count, new class_9335());
	}

	private class_1799(class_1792 item, int count, class_9335 components) {
		this.item = item;
		this.count = count;
		this.field_49270 = components;
	}

	private static void writeText(class_9129 buf, class_2561 text) {
		buf.writeBoolean(text != null);
		if (text != null) {
			class_5250 content = (class_5250) text;
			buf.writeBoolean(content.translatable());
			buf.writeString(content.content());
		}
	}

	private static class_2561 readText(class_9129 buf) {
		return buf.readBoolean() ? class_2561.method_43471(buf.readString()) : class_2561.method_43470(buf.readString());
	}

	public class_1792 getItem() {
		return isEmpty() ? class_1802.AIR : item;
	}

	public boolean isEmpty() {
		return count <= 0 || item == class_1802.AIR;
	}

	public int getCount() {
		return count;
	}

	public <T> T get(class_9331<? extends T> type) {
		return field_49270.method_57829(type);
	}

	public <T> void set(class_9331<? super T> type, T value) {
		field_49270.method_57938(type, value);
	}

	public Map<class_6880<class_1887>, Integer> getEnchantments() {
		Map<class_6880<class_1887>, Integer> enchantments = field_49270.method_57829(class_9334.ENCHANTMENTS);
		return enchantments == null ? Map.of() : enchantments;
	}

	public void addEnchantment(class_6880<class_1887> enchantment, int level) {
		Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>(getEnchantments());
		enchantments.put(enchantment, level);
		field_49270.method_57938(class_9334.ENCHANTMENTS, Map.copyOf(enchantments));
	}

	public int method_7919() {
		return damage;
	}

	public void setDamage(int damage) {
		this.damage = Math.max(0, Math.min(damage, method_7936()));
	}

	public int method_7936() {
		return item.getMaxDamage();
	}

	public boolean method_7963() {
		return method_7936() > 0;
	}

	/**
	 * Wears the stack by an amount (a negative amount repairs it); a stack worn out breaks, and the entity
	 * then sends the break status of the slot it was in. Nothing happens on the client or to a creative
	 * player's stack.
	 */
	public void method_7970(int amount, class_1309 entity, class_1304 slot) {
		// The amount is applied as given in this stub, while the game first lets enchantments such
		// as Unbreaking reduce it.
		if (entity.method_37908().field_9236 || !method_7963() || entity.method_56992()) {
			return;
		}
		setDamage(damage + amount);
		if (damage >= method_7936()) {
			count--;
			damage = 0;
			entity.method_20235(item, slot);
		}
	}

	public class_1799 copy() {
		if (isEmpty()) {
			return EMPTY;
		}
		class_1799 copy = new class_1799(item, count, field_49270.method_57941());
		copy.damage = damage;
		return copy;
	}

	public static boolean areEqual(class_1799 left, class_1799 right) {
		return left == right || (left.isEmpty() && right.isEmpty())
				|| (left.item == right.item && left.count == right.count && left.damage == right.damage && Objects.equals(left.field_49270, right.field_49270));
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
