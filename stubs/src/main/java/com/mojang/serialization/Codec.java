package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

/** Stand-in for DataFixerUpper (Mojang)'s Codec: turns values into a format (JSON, NBT) through DynamicOps and back. */
public interface Codec<T> {
    <R> DataResult<R> encodeStart(DynamicOps<R> ops, T value);

    <R> DataResult<T> parse(DynamicOps<R> ops, R input);

    default <R> DataResult<Pair<T, R>> decode(DynamicOps<R> ops, R input) { return parse(ops, input).map(v -> Pair.of(v, ops.empty())); }

    default <R> DataResult<T> parse(Dynamic<R> input) { return parse(input.getOps(), input.getValue()); }

    /** A field of a map (record): the value under that key. */
    default MapCodec<T> fieldOf(String name) {
        Codec<T> self = this;
        return new MapCodec<>() {
            @Override public <R> DataResult<T> decode(DynamicOps<R> ops, Map<String, R> input) {
                R value = input.get(name);
                return value == null ? DataResult.error(() -> "No key " + name + " in " + input) : self.parse(ops, value);
            }
            @Override public <R> DataResult<Map<String, R>> encode(T input, DynamicOps<R> ops, Map<String, R> prefix) {
                return self.encodeStart(ops, input).map(r -> { prefix.put(name, r); return prefix; });
            }
        };
    }

    /** A field that may be absent; an absent value is not written. */
    default MapCodec<Optional<T>> optionalFieldOf(String name) {
        Codec<T> self = this;
        return new MapCodec<>() {
            @Override public <R> DataResult<Optional<T>> decode(DynamicOps<R> ops, Map<String, R> input) {
                R value = input.get(name);
                return value == null ? DataResult.success(Optional.empty()) : self.parse(ops, value).map(Optional::of);
            }
            @Override public <R> DataResult<Map<String, R>> encode(Optional<T> input, DynamicOps<R> ops, Map<String, R> prefix) {
                return input.isEmpty() ? DataResult.success(prefix) : self.encodeStart(ops, input.get()).map(r -> { prefix.put(name, r); return prefix; });
            }
        };
    }

    /** A field that reads as the default when absent; the default is not written. */
    default MapCodec<T> optionalFieldOf(String name, T defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), v -> Objects.equals(v, defaultValue) ? Optional.empty() : Optional.of(v));
    }

    default <S> Codec<S> xmap(Function<? super T, ? extends S> to, Function<? super S, ? extends T> from) {
        return flatXmap(t -> DataResult.success(to.apply(t)), s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> comapFlatMap(Function<? super T, ? extends DataResult<? extends S>> to, Function<? super S, ? extends T> from) {
        return flatXmap(to, s -> DataResult.success(from.apply(s)));
    }

    default <S> Codec<S> flatXmap(Function<? super T, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends T>> from) {
        Codec<T> self = this;
        return new Codec<>() {
            @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, S value) {
                return from.apply(value).flatMap(t -> self.encodeStart(ops, t));
            }
            @SuppressWarnings("unchecked")
            @Override public <R> DataResult<S> parse(DynamicOps<R> ops, R input) {
                return self.parse(ops, input).flatMap(t -> (DataResult<S>) to.apply(t));
            }
        };
    }

    default Codec<List<T>> listOf() {
        Codec<T> self = this;
        return new Codec<>() {
            @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, List<T> value) {
                List<R> out = new ArrayList<>();
                for (T t : value) {
                    DataResult<R> r = self.encodeStart(ops, t);
                    if (r.isError()) return r;
                    out.add(r.getOrThrow());
                }
                return DataResult.success(ops.createList(out.stream()));
            }
            @Override public <R> DataResult<List<T>> parse(DynamicOps<R> ops, R input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<T> out = new ArrayList<>();
                    for (R r : (Iterable<R>) stream::iterator) {
                        DataResult<T> t = self.parse(ops, r);
                        // Stops at the first element that fails and keeps only its message;
                        // DataFixerUpper's list codec reads every element and returns the good
                        // ones as a partial result beside the error.
                        if (t.isError()) return DataResult.error(() -> t.error().get().message());
                        out.add(t.getOrThrow());
                    }
                    return DataResult.success(out);
                });
            }
        };
    }

    Codec<Boolean> BOOL = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, Boolean value) { return DataResult.success(ops.createBoolean(value)); }
        @Override public <R> DataResult<Boolean> parse(DynamicOps<R> ops, R input) { return ops.getBooleanValue(input); }
    };
    Codec<Integer> INT = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, Integer value) { return DataResult.success(ops.createInt(value)); }
        @Override public <R> DataResult<Integer> parse(DynamicOps<R> ops, R input) { return ops.getNumberValue(input).map(Number::intValue); }
    };
    Codec<Long> LONG = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, Long value) { return DataResult.success(ops.createLong(value)); }
        @Override public <R> DataResult<Long> parse(DynamicOps<R> ops, R input) { return ops.getNumberValue(input).map(Number::longValue); }
    };
    Codec<Float> FLOAT = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, Float value) { return DataResult.success(ops.createFloat(value)); }
        @Override public <R> DataResult<Float> parse(DynamicOps<R> ops, R input) { return ops.getNumberValue(input).map(Number::floatValue); }
    };
    Codec<Double> DOUBLE = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, Double value) { return DataResult.success(ops.createDouble(value)); }
        @Override public <R> DataResult<Double> parse(DynamicOps<R> ops, R input) { return ops.getNumberValue(input).map(Number::doubleValue); }
    };
    Codec<String> STRING = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, String value) { return DataResult.success(ops.createString(value)); }
        @Override public <R> DataResult<String> parse(DynamicOps<R> ops, R input) { return ops.getStringValue(input); }
    };
}
