package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's AttributeContainer (class_5131): the attributes an entity has, with base values
 * (no modifiers in the stand-in).
 */
public final class class_5131 {
	private final Map<class_6880<class_1320>, Double> baseValues = new HashMap<>();

	public boolean method_45331(class_6880<class_1320> attribute) {
		return baseValues.containsKey(attribute);
	}

	public double method_26856(class_6880<class_1320> attribute) {
		Double value = baseValues.get(attribute);
		if (value == null) {
			throw new IllegalArgumentException("No attribute " + attribute.value().translationKey());
		}
		return value;
	}

	public void setBaseValue(class_6880<class_1320> attribute, double value) {
		baseValues.put(attribute, value);
	}
}
