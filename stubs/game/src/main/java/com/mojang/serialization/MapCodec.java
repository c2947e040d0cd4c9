package com.mojang.serialization;

import com.google.gson.JsonObject;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's MapCodec: encodes a value as fields of a JSON object.
 */
@FunctionalInterface
public interface MapCodec<A> {
	/**
	 * Writes straight into the object; DataFixerUpper's MapCodec encodes through DynamicOps and a
	 * RecordBuilder.
	 */
	void encode(A value, JsonObject into);

	default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>((owner, into) -> encode(getter.apply(owner), into));
	}

	@SuppressWarnings("unchecked")
	default void encodeUnchecked(Object value, JsonObject into) {
		((MapCodec<Object>) this).encode(value, into);
	}
}
