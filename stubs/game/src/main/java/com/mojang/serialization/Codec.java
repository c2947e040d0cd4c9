package com.mojang.serialization;

import com.google.gson.JsonElement;

/**
 * Stand-in for DataFixerUpper's Codec: here a codec only encodes, straight to JSON, which is all the
 * data generation needs.
 */
@FunctionalInterface
public interface Codec<A> {
	/**
	 * Returns the JSON directly; DataFixerUpper's Codec returns a DataResult instead.
	 */
	JsonElement encode(A value);

	default MapCodec<A> fieldOf(String name) {
		return (value, into) -> into.add(name, encode(value));
	}
}
