package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/** Stand-in for DataFixerUpper (Mojang)'s MapCodec: reads and writes some of the fields of a map (a record). */
public abstract class MapCodec<T> {
    public abstract <R> DataResult<T> decode(DynamicOps<R> ops, Map<String, R> input);

    /** Adds this codec's fields for input to prefix. */
    public abstract <R> DataResult<Map<String, R>> encode(T input, DynamicOps<R> ops, Map<String, R> prefix);

    /** The codec of a whole map holding these fields. */
    public Codec<T> codec() {
        MapCodec<T> self = this;
        return new Codec<>() {
            @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, T value) {
                return self.encode(value, ops, new LinkedHashMap<>()).map(ops::createMap);
            }
            @Override public <R> DataResult<T> parse(DynamicOps<R> ops, R input) {
                return ops.getMapValues(input).flatMap(map -> self.decode(ops, map));
            }
        };
    }

    public <O> RecordCodecBuilder<O, T> forGetter(Function<O, T> getter) { return RecordCodecBuilder.of(getter, this); }

    public <S> MapCodec<S> xmap(Function<? super T, ? extends S> to, Function<? super S, ? extends T> from) {
        MapCodec<T> self = this;
        return new MapCodec<>() {
            @Override public <R> DataResult<S> decode(DynamicOps<R> ops, Map<String, R> input) { return self.decode(ops, input).map(to); }
            @Override public <R> DataResult<Map<String, R>> encode(S input, DynamicOps<R> ops, Map<String, R> prefix) { return self.encode(from.apply(input), ops, prefix); }
        };
    }
}
