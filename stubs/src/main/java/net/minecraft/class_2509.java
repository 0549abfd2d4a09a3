package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

/** Stand-in for Minecraft's class_2509 (NbtOps, net.minecraft.nbt.NbtOps): codecs reading and writing NBT. */
public class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    private class_2509() {}

    /**
     * Gives an empty compound, unlike Minecraft's NbtOps, which gives the end tag.
     */
    @Override public class_2520 empty() { return new class_2487(); }

    @Override public class_2520 createNumeric(Number number) {
        if (number instanceof Byte b) return new class_2481(b);
        if (number instanceof Short s) return new class_2516(s);
        if (number instanceof Integer i) return new class_2497(i);
        if (number instanceof Long l) return new class_2503(l);
        if (number instanceof Float f) return new class_2494(f);
        return new class_2489(number.doubleValue());
    }

    @Override public class_2520 createString(String value) { return new class_2519(value); }

    @Override public class_2520 createList(Stream<class_2520> elements) {
        class_2499 list = new class_2499();
        elements.forEach(list::add);
        return list;
    }

    @Override public class_2520 createMap(Map<String, class_2520> entries) {
        class_2487 compound = new class_2487();
        entries.forEach(compound::method_10566);
        return compound;
    }

    @Override public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 n ? DataResult.success(n.method_10702()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 s ? DataResult.success(s.method_10714()) : DataResult.error(() -> "Not a string: " + input);
    }

    /**
     * Accepts only lists, unlike Minecraft's NbtOps, which also streams byte, int and long arrays.
     */
    @Override public DataResult<Stream<class_2520>> getStream(class_2520 input) {
        return input instanceof class_2499 list ? DataResult.success(list.stream()) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override public DataResult<Map<String, class_2520>> getMapValues(class_2520 input) {
        if (!(input instanceof class_2487 compound)) return DataResult.error(() -> "Not a compound: " + input);
        Map<String, class_2520> map = new LinkedHashMap<>();
        for (String key : compound.method_10541()) map.put(key, compound.method_10580(key));
        return DataResult.success(map);
    }
}
