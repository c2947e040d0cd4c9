package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, hands and armor, the armor copy
 * the game syncs (field_6248), and the hit.
 */
public class class_1309 extends class_1297 {
	private static final class_1304[] ARMOR = {class_1304.field_6166, class_1304.field_6172, class_1304.field_6174, class_1304.field_6169};
	private final class_2371<class_1799> field_6248 = class_2371.ofSize(4, class_1799.EMPTY);
	private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
	private final class_5131 attributes = new class_5131();
	private float health = 20.0f;

	public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
		super(type, world);
		attributes.setBaseValue(class_5134.field_23718, 0.0);
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = health;
	}

	public class_5131 method_6127() {
		return attributes;
	}

	public double method_45325(class_6880<class_1320> attribute) {
		return attributes.method_26856(attribute);
	}

	public class_1799 method_6118(class_1304 slot) {
		return equipment.getOrDefault(slot, class_1799.EMPTY);
	}

	/**
	 * Puts a stack in a slot; a change of worn armor reaches the synced copy, as the game's next equipment
	 * sync does.
	 */
	public void equipStack(class_1304 slot, class_1799 stack) {
		equipment.put(slot, stack);
		if (slot.isArmorSlot() && !class_1799.areEqual(stack, method_30125(slot))) {
			method_30122(slot, stack.copy());
		}
	}

	public class_1799 method_6047() {
		return method_6118(class_1304.field_6173);
	}

	public class_1799 method_6079() {
		return method_6118(class_1304.field_6171);
	}

	public class_1799 method_5998(class_1268 hand) {
		return method_6118(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171);
	}

	public void setStackInHand(class_1268 hand, class_1799 stack) {
		equipStack(hand == class_1268.MAIN_HAND ? class_1304.field_6173 : class_1304.field_6171, stack);
	}

	public Iterable<class_1799> method_5661() {
		List<class_1799> armor = new ArrayList<>();
		for (class_1304 slot : ARMOR) {
			armor.add(method_6118(slot));
		}
		return armor;
	}

	public Iterable<class_1799> method_56675() {
		List<class_1799> items = new ArrayList<>();
		for (class_1304 slot : class_1304.values()) {
			items.add(method_6118(slot));
		}
		return items;
	}

	public class_1304 method_32326(class_1799 stack) {
		return stack.getItem() instanceof class_1738 armor ? armor.getSlotType() : class_1304.field_6173;
	}

	/**
	 * Sends the status that tells clients the item in this slot broke.
	 */
	public void method_20235(class_1792 item, class_1304 slot) {
		method_37908().method_8421(this, switch (slot) {
			case field_6173 -> (byte) 47;
			case field_6171 -> (byte) 48;
			case field_6169 -> (byte) 49;
			case field_6174 -> (byte) 50;
			case field_6172 -> (byte) 51;
			case field_6166 -> (byte) 52;
		});
	}

	public boolean method_56992() {
		return false;
	}

	@Override
	public class_1799 method_59958() {
		return method_6047();
	}

	public void method_30122(class_1304 slot, class_1799 armor) {
		field_6248.set(slot.getEntitySlotId(), armor);
	}

	public class_1799 method_30125(class_1304 slot) {
		return field_6248.get(slot.getEntitySlotId());
	}

	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (method_37908().field_9236 || health <= 0.0f) {
			return false;
		}
		// There is no armor, no resistance and no hurt cooldown here, unlike the game, where a
		// second hit within the cooldown deals only the excess.
		health = Math.max(0.0f, health - amount);
		return true;
	}

	/**
	 * One game tick: on the server, frozen ticks grow in powder snow and thaw by two outside it.
	 */
	@Override
	public void method_5773() {
		super.method_5773();
		// Dead entities, and those that cannot freeze, still change here; the game skips both.
		if (!method_37908().field_9236) {
			int frozen = method_32312();
			method_32317(inPowderSnow ? Math.min(140, frozen + 1) : Math.max(0, frozen - 2));
			inPowderSnow = false;
		}
	}

	/**
	 * A melee hit: the attack damage, changed by the weapon's DAMAGE effects, dealt to the victim; when it
	 * lands, the POST_ATTACK effects run.
	 */
	public boolean attack(class_1297 victim) {
		if (!(method_37908() instanceof class_3218 world)) {
			return false;
		}
		float amount = attributes.method_45331(class_5134.field_23721) ? (float) method_45325(class_5134.field_23721) : 1.0f;
		class_1282 source = this instanceof class_1657 player ? world.method_48963().playerAttack(player) : world.method_48963().mobAttack(this);
		amount = class_1890.getDamage(world, method_59958(), victim, source, amount);
		boolean damaged = victim.method_5643(source, amount);
		if (damaged) {
			class_1890.onTargetDamaged(world, victim, source);
		}
		return damaged;
	}
}
