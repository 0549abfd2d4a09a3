package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in for Minecraft's class_9279 (NbtComponent, net.minecraft.component.type.NbtComponent): custom NBT kept on a stack. */
public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    /** Writes the NBT as it is into any format; reads a map back as a compound. */
    public static final Codec<class_9279> field_49303 = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, class_9279 value) { return DataResult.success(convert(ops, value.nbt)); }
        // Only a map parses here; vanilla's codec also accepts the compound written as a string in
        // its text form.
        @Override public <R> DataResult<class_9279> parse(DynamicOps<R> ops, R input) {
            return ops.getMapValues(input).map(map -> {
                class_2487 nbt = new class_2487();
                map.forEach((k, v) -> nbt.method_10566(k, back(ops, v)));
                return new class_9279(nbt);
            });
        }
    };
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) { this.nbt = nbt; }

    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }

    /** A new component with the changes made to a copy of the NBT. */
    public class_9279 method_57451(Consumer<class_2487> nbtSetter) {
        class_2487 copy = nbt.method_10553();
        nbtSetter.accept(copy);
        return new class_9279(copy);
    }

    public class_2487 method_57461() { return nbt.method_10553(); }
    public boolean method_57458() { return nbt.method_33133(); }

    private static <R> R convert(DynamicOps<R> ops, class_2520 tag) {
        if (tag instanceof class_2487 c) {
            Map<String, R> map = new LinkedHashMap<>();
            for (String key : c.method_10541()) map.put(key, convert(ops, c.method_10580(key)));
            return ops.createMap(map);
        }
        if (tag instanceof class_2499 list) return ops.createList(list.stream().map(t -> convert(ops, t)));
        if (tag instanceof class_2495 a) return ops.createList(java.util.Arrays.stream(a.method_10588()).mapToObj(ops::createInt));
        if (tag instanceof class_2514 n) return ops.createNumeric(n.method_10702());
        return ops.createString(((class_2519) tag).method_10714());
    }

    private static <R> class_2520 back(DynamicOps<R> ops, R value) {
        if (ops instanceof class_2509) return ((class_2520) value).method_10707();
        var map = ops.getMapValues(value);
        if (map.result().isPresent()) {
            class_2487 c = new class_2487();
            map.result().get().forEach((k, v) -> c.method_10566(k, back(ops, v)));
            return c;
        }
        var number = ops.getNumberValue(value);
        if (number.result().isPresent()) return class_2509.field_11560.createNumeric(number.result().get());
        var string = ops.getStringValue(value);
        if (string.result().isPresent()) return new class_2519(string.result().get());
        class_2499 list = new class_2499();
        ops.getStream(value).result().ifPresent(stream -> stream.forEach(v -> list.add(back(ops, v))));
        return list;
    }

    @Override public boolean equals(Object o) { return o instanceof class_9279 c && c.nbt.equals(nbt); }
    @Override public int hashCode() { return nbt.hashCode(); }
}
