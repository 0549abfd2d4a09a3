package com.mojang.serialization;

/** Stand-in for DataFixerUpper (Mojang)'s Dynamic: a value together with the ops that read it. */
public class Dynamic<T> {
    private final DynamicOps<T> ops;
    private final T value;

    public Dynamic(DynamicOps<T> ops) { this(ops, ops.empty()); }

    public Dynamic(DynamicOps<T> ops, T value) {
        this.ops = ops;
        this.value = value == null ? ops.empty() : value;
    }

    public DynamicOps<T> getOps() { return ops; }
    public T getValue() { return value; }

    @Override public String toString() { return String.format("%s[%s]", ops, value); }
}
