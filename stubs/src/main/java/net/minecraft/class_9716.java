package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Map;

/**
 * Stand-in for Minecraft's class_9716 (ApplyMobEffectEnchantmentEffect, net.minecraft.enchantment.effect.entity.ApplyMobEffectEnchantmentEffect):
 * gives a living entity one of the effects, with a duration (seconds) and amplifier drawn between the level's minimum and maximum.
 */
public record class_9716(class_6885<class_1291> comp_2699, class_9704 comp_2700, class_9704 comp_2701, class_9704 comp_2702, class_9704 comp_2703) implements class_9721 {
    public static final MapCodec<class_9716> field_51701 = new MapCodec<>() {
        @Override public <R> DataResult<class_9716> decode(DynamicOps<R> ops, Map<String, R> input) {
            // to_apply is read only as a list of effect ids; Minecraft's codec for this field also
            // takes a single id or a "#tag".
            return class_7923.field_41174.method_40294().listOf().parse(ops, input.get("to_apply")).flatMap(effects ->
                    class_9704.field_51690.parse(ops, input.get("min_duration")).flatMap(minDuration ->
                    class_9704.field_51690.parse(ops, input.get("max_duration")).flatMap(maxDuration ->
                    class_9704.field_51690.parse(ops, input.get("min_amplifier")).flatMap(minAmplifier ->
                    class_9704.field_51690.parse(ops, input.get("max_amplifier")).map(maxAmplifier ->
                    new class_9716(class_6885.method_40242(effects), minDuration, maxDuration, minAmplifier, maxAmplifier))))));
        }

        @Override public <R> DataResult<Map<String, R>> encode(class_9716 value, DynamicOps<R> ops, Map<String, R> prefix) {
            // The effects are written as a plain list of ids, even for a tag-backed set. An
            // encoding error throws here, where Minecraft's record codec returns a failed result.
            prefix.put("to_apply", class_7923.field_41174.method_40294().listOf().encodeStart(ops, value.comp_2699().method_40239().toList()).getOrThrow());
            prefix.put("min_duration", class_9704.field_51690.encodeStart(ops, value.comp_2700()).getOrThrow());
            prefix.put("max_duration", class_9704.field_51690.encodeStart(ops, value.comp_2701()).getOrThrow());
            prefix.put("min_amplifier", class_9704.field_51690.encodeStart(ops, value.comp_2702()).getOrThrow());
            prefix.put("max_amplifier", class_9704.field_51690.encodeStart(ops, value.comp_2703()).getOrThrow());
            return DataResult.success(prefix);
        }
    };

    @Override public void method_60220(class_3218 world, int level, class_9699 context, class_1297 user, class_243 pos) {
        if (!(user instanceof class_1309 living) || comp_2699.method_40247() == 0) return;
        class_5819 random = living.method_59922();
        class_6880<class_1291> effect = comp_2699.method_40240(random.method_43048(comp_2699.method_40247()));
        int duration = Math.round(class_3532.method_16439(random.method_43057(), comp_2700.method_60188(level), comp_2701.method_60188(level)) * 20.0f);
        int amplifier = Math.max(0, Math.round(class_3532.method_16439(random.method_43057(), comp_2702.method_60188(level), comp_2703.method_60188(level))));
        living.method_6092(new class_1293(effect, duration, amplifier));
    }

    @Override public MapCodec<class_9716> method_60219() { return field_51701; }
}
