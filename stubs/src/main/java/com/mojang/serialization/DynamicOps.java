package com.mojang.serialization;

import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for DataFixerUpper (Mojang)'s DynamicOps: how values of one format (JSON, NBT) are built and read.
 * Small replacement: maps have string keys.
 */
public interface DynamicOps<T> {
    /**
     * Only building and reading are offered here, with no merging, removing or converting between
     * formats as DataFixerUpper's DynamicOps has.
     */
    T empty();

    T createNumeric(Number number);

    default T createByte(byte value) { return createNumeric(value); }
    default T createShort(short value) { return createNumeric(value); }
    default T createInt(int value) { return createNumeric(value); }
    default T createLong(long value) { return createNumeric(value); }
    default T createFloat(float value) { return createNumeric(value); }
    default T createDouble(double value) { return createNumeric(value); }
    default T createBoolean(boolean value) { return createByte((byte) (value ? 1 : 0)); }

    T createString(String value);

    T createList(Stream<T> elements);

    T createMap(Map<String, T> entries);

    DataResult<Number> getNumberValue(T input);

    default DataResult<Boolean> getBooleanValue(T input) { return getNumberValue(input).map(n -> n.byteValue() != 0); }

    DataResult<String> getStringValue(T input);

    DataResult<Stream<T>> getStream(T input);

    DataResult<Map<String, T>> getMapValues(T input);
}
