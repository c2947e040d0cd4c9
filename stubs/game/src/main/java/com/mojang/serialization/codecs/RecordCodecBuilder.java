/*
 * Groups hold at most two fields and apply ignores the constructor, so codecs only encode;
 * DataFixerUpper's group more fields and decode with it.
 */
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;

import com.mojang.serialization.MapCodec;

import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Stand-in for DataFixerUpper's RecordCodecBuilder: a record's fields, each with its getter, grouped into
 * one map codec.
 */
public final class RecordCodecBuilder<O, F> {
	private final BiConsumer<O, JsonObject> encoder;

	public RecordCodecBuilder(BiConsumer<O, JsonObject> encoder) {
		this.encoder = encoder;
	}

	public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		BiConsumer<O, JsonObject> encoder = builder.apply(new Instance<>()).encoder;
		return encoder::accept;
	}

	public static final class Instance<O> {
		public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
			return new P1<>(f1);
		}

		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
			return new P2<>(f1, f2);
		}
	}

	public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function<F1, O> constructor) {
			return new RecordCodecBuilder<>(f1.encoder);
		}
	}

	public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
			return new RecordCodecBuilder<>(f1.encoder.andThen(f2.encoder));
		}
	}
}
