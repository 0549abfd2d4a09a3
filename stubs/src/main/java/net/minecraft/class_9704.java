package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Minecraft's class_9704 (EnchantmentLevelBasedValue, net.minecraft.enchantment.EnchantmentLevelBasedValue): a number that depends on the level. */
public interface class_9704 {
    /** A constant is written as a number, a linear value as {type, base, per_level_above_first}. */
    Codec<class_9704> field_51690 = new Codec<>() {
        @Override public <R> DataResult<R> encodeStart(DynamicOps<R> ops, class_9704 value) {
            if (value instanceof class_9706 c) return DataResult.success(ops.createFloat(c.comp_2681()));
            class_9709 l = (class_9709) value;
            Map<String, R> map = new LinkedHashMap<>();
            map.put("type", ops.createString("minecraft:linear"));
            map.put("base", ops.createFloat(l.comp_2687()));
            map.put("per_level_above_first", ops.createFloat(l.comp_2688()));
            return DataResult.success(ops.createMap(map));
        }

        @Override public <R> DataResult<class_9704> parse(DynamicOps<R> ops, R input) {
            DataResult<Number> number = ops.getNumberValue(input);
            if (number.result().isPresent()) return DataResult.success(method_60186(number.result().get().floatValue()));
            // The type entry is never read, so any map with base and per_level_above_first becomes
            // a linear value, while vanilla picks the kind of value from its type.
            return ops.getMapValues(input).flatMap(map -> ops.getNumberValue(map.get("base")).flatMap(base ->
                    ops.getNumberValue(map.get("per_level_above_first")).map(per -> (class_9704) method_60187(base.floatValue(), per.floatValue()))));
        }
    };

    float method_60188(int level);

    static class_9706 method_60186(float value) { return new class_9706(value); }
    static class_9709 method_60194(float value) { return new class_9709(value, value); }
    static class_9709 method_60187(float base, float perLevelAboveFirst) { return new class_9709(base, perLevelAboveFirst); }

    record class_9706(float comp_2681) implements class_9704 {
        @Override public float method_60188(int level) { return comp_2681; }
    }

    record class_9709(float comp_2687, float comp_2688) implements class_9704 {
        @Override public float method_60188(int level) { return comp_2687 + comp_2688 * (level - 1); }
    }
}
